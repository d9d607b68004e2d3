/*
 * Shows a full-screen dialog that explains how other top doctors are chosen, with key phrases in
 * several text views set in bold. The companion's display creates and shows it under a fixed tag.
 * onCreate applies the full-screen theme and starts a trace span, onStart sizes the window to fill
 * the screen, and onViewCreated wires the close and care-team actions and then ends that span, so
 * the span covers the initial load.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import formatting.BoldTextFormatter
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogOtherTopDoctorsBinding
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import ui.ViewUtils
import performance.PageAttributesProvider
import performance.TraceSpan
import performance.startInitialLoadSpan
import bindings.BindingDelegate
import bindings.BindingFragment
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class OtherTopDoctorsDialogFragment : DialogFragment(), PageAttributesProvider,
    BindingFragment<DialogOtherTopDoctorsBinding> by BindingDelegate<DialogOtherTopDoctorsBinding>() {
    /**
     * A getter, so a new PageAttributes is built on each read; it supplies the page name, journey
     * and team through PageAttributesProvider.
     */
    override val pageAttributes get() = PageAttributes(
        "Other Top Doctors Definition",
        listOf(EssentialJourney.FIND_A_PROVIDER),
        listOf(IHTeam.PROVIDER_CHOICE_AND_ROUTING)
    )

    /**
     * Set in onCreate and ended in onViewCreated; stays null until onCreate runs.
     */
    private var traceSpan: TraceSpan? = null

    companion object {
        @JvmStatic
        fun display(fragmentManager: FragmentManager) =
            OtherTopDoctorsDialogFragment().apply {
                // The fixed tag lets the FragmentManager find this dialog again by name.
                show(fragmentManager, "other_top_doctors_dialog_fragment")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called here, before the dialog is created, for the theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        traceSpan = startInitialLoadSpan(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val viewBinding = DialogOtherTopDoctorsBinding.inflate(inflater, container, false)

        // The result of super.onCreateView is discarded; the returned view comes from initBinding
        // with this binding.
        return initBinding(this, viewBinding) {
            super.onCreateView(inflater, container, savedInstanceState)

            binding.toolbar.setNavigationContentDescription(getString(R.string.close))

            binding.toolbar.title = getString(R.string.toolbar_education)

            binding.analyticsBody.text = BoldTextFormatter.boldSubstring(getString(R.string.analytics_data_point), getString(R.string.analytics_data_point_bold))

            val doctorsTextBold = listOf(
                getString(R.string.in_network_doctors_bold_one),
                getString(R.string.in_network_doctors_bold_two),
                getString(R.string.in_network_doctors_bold_three))

            // Bold each phrase within the title; a phrase that cannot be spanned is logged.
            val titleText = getString(R.string.in_network_doctors)
            val doctorsText = SpannableString(titleText)
            for (boldText in doctorsTextBold) {
                // indexOf finds only the first occurrence; for a title "A B C" and phrase "B",
                // start is 2 and end is 3.
                val start = titleText.indexOf(boldText)
                val end = boldText.length + start
                // A phrase missing from the title gives start -1, which setSpan rejects; the catch
                // logs it and leaves that phrase unbolded while the loop continues.
                try {
                    doctorsText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    val logger = LoggerFactory.logger
                    // Logged at the logger's own configured level rather than a fixed one.
                    logger.log(LogEvent("SpannableUtils.getSpannableMultipleTextWithBold", e, logger.config.level, LogAttributes()))
                }
            }
            binding.qualified.text = doctorsText

            binding.sponsored.text = BoldTextFormatter.boldSubstring(getString(R.string.rank_doctors), getString(R.string.rank_doctors_bold))
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so size and slide animation are set here; with no dialog
        // the safe calls skip both.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        ViewUtils.setClickAction(binding.careTeamText, {
            // Opens NativeHomeActivity with tabToOpen set to 2.
            requireActivity().openExistingInstanceOtherwiseCreateNew(
                NativeHomeActivity.getIntent(requireContext(), "", tabToOpen = 2)
            )
        })

        // Ends the load span once the view's actions are wired.
        traceSpan?.end()
    }
}
