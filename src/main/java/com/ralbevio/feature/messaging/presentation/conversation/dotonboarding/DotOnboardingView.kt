/*
 * Shows a three-page onboarding pager inside a bottom sheet that is stretched to full screen
 * height, with a dot tab indicator kept in step with the pager. Each outcome reports the current
 * page and the seconds elapsed since the fragment was constructed: a CTA tap goes to onCtaClick,
 * while a close, dismiss or cancel goes to onDismiss. The pager, adapter and page-change callback
 * are wired in onViewCreated. The callback is registered there and unregistered in onDestroyView.
 */
package com.ralbevio.feature.messaging.presentation.conversation.dotonboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import kotlin.math.abs
import onboardingpager.OnboardingPageAdapter
import onboardingpager.PageChangeCallback
import pagerpadding.setPagePadding
import sharedbinding.DotOnboardingViewBinding

class DotOnboardingView(
    val onPageView: (Int) -> Unit,
    private val onCtaClick: (Int, Double) -> Unit,
    private val onDismiss: (Int, Double) -> Unit,
) :
    BottomSheetDialogFragment() {

    private lateinit var binding: DotOnboardingViewBinding

    private var pager: ViewPager2? = null

    private var pageChangeCallback: PageChangeCallback? = null

    /**
     * Read whenever a callback reports progress; it starts at 0 and is public, so code holding
     * this fragment, such as the page-change callback it is given, can change it.
     */
    var currentPage = 0

    private val adapter = OnboardingPageAdapter()

    // the moment in time when the sheet was opened
    private var openedAt: Date = Date()

    /**
     * Milliseconds are divided as Longs before conversion, so time is truncated to whole seconds.
     * abs removes the negative sign that comes from subtracting now from an earlier time: opened
     * 2500 ms ago gives -2500 / 1000 = -2, reported as 2.0.
     */
    private fun elapsedSeconds() = abs(((openedAt.time - Date().time) / 1000L).toDouble())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DotOnboardingViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Cancel covers back presses and outside taps, which do not go through the dismiss override.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        onDismiss.invoke(currentPage, elapsedSeconds())
        super.onCancel(dialogInterface)
    }

    override fun dismiss() {
        onDismiss.invoke(currentPage, elapsedSeconds())
        super.dismiss()
    }

    /**
     * Built once on first access; only the second page passes a fourth resource, for its
     * see-details link text.
     */
    val pages: List<OnboardingPageState> by lazy {
        listOf(
            OnboardingPageState(
                R.drawable.link_ehr,
                R.string.messaging_ai_nurse_practitioner_onboarding_title,
                R.string.messaging_ai_nurse_practitioner_onboarding_subtitle
            ),
            OnboardingPageState(
                R.drawable.share_details,
                R.string.messaging_ai_nurse_practitioner_disclaimer_title,
                R.string.messaging_ai_nurse_practitioner_disclaimer_subtitle,
                R.string.messaging_ai_nurse_practitioner_disclaimer_see_details_link_text
            ),
            OnboardingPageState(
                R.drawable.save_recomendations,
                R.string.messaging_ai_nurse_practitioner_recommendations_title,
                R.string.messaging_ai_nurse_practitioner_recommendations_subtitle
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.SmallRoundedBottomSheetClaimDialog).apply {
            // The sheet's container is looked up only after the dialog is shown; setting it to
            // MATCH_PARENT makes the sheet fill the screen height. If the container is not found,
            // the default height stays.
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so the pager stops calling back into this fragment once its view is gone.
        pageChangeCallback?.let {
            pager?.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainVP.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            setPagePadding(bottom = resources.getDimensionPixelSize(R.dimen.margin_normal_plus))
        }

        adapter.submitList(pages)
        binding.mainVP.adapter = adapter

        // Index of the final page, which is 2 for the three pages once the adapter reports them.
        val lastPage = adapter.itemCount - 1
        pager = binding.mainVP
        pageChangeCallback = PageChangeCallback(this, lastPage, binding)

        binding.button.setOnClickListener {
            // The CTA only reports the event and does not close the sheet itself.
            onCtaClick(currentPage, elapsedSeconds())
        }

        pageChangeCallback?.run {
            binding.mainVP.registerOnPageChangeCallback(this)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The empty configuration leaves tabs without text, so the tab layout acts as a dot
        // indicator. attach() creates one tab per page and keeps the selection in sync with
        // swipes.
        TabLayoutMediator(
            binding.vpTabLayout,
            binding.mainVP
        ) { _, _ -> }.attach()
    }
}
