/*
 * Shows the screen after a visit ends, picking its content from the rating and lab order id passed
 * in the Bundle built by create. onAttach injects the dependencies, and onViewCreated then tracks
 * the screen view, asks FinishedViewModel to load content and calls bindFinishedContent, which
 * sets up the views. The share, email and text actions go through the view model, which builds the
 * intents and records tracking events. The injection must come first, because the lazy viewModel
 * factory reads the injected dataStoreHelper and memberService.
 */
package com.solrador.android.patient.flow.visitation.call

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import app.core.common.lib.repository.LabsRepository
import com.solrador.android.utils.Connectivity
import com.solrador.android.core.util.createLinkText
import com.solrador.android.core.util.feature.FeatureFlags
import com.solrador.android.core.util.styled
import com.solrador.android.core.util.withTextIconAndClick
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.call.viewmodel.FinishedViewModel
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.lab.LabOrderStatus
import com.solrador.android.patient.widget.Dialogs
import com.facebook.share.widget.ShareDialog
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_finished.*

class FinishedFragment : BaseFragment2() {
    // Set in onAttach and read only when viewModel is first built.
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var labsRepository: LabsRepository
    // This is -1 when there are no arguments or no key, and -1 fails the rating > 4 check, so the
    // rate dialog and share section stay hidden.
    private val rating: Int by lazy {
        arguments?.getInt(ARG_RATING_EXTRA, -1) ?: -1
    }
    // This is -1 when missing. Any value of 0 or more selects the lab branch, so create(5, 0)
    // shows lab content and create(5, -1) shows the visit history link.
    private val labOrderId: Int by lazy {
        arguments?.getInt(ARG_LAB_ORDER_ID, -1) ?: -1
    }

    // Built on first access in onViewCreated. Reading it before onAttach would touch uninitialised
    // lateinit fields inside the factory.
    private val viewModel: FinishedViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                FinishedViewModel(activityInjector, dataStoreHelper, memberService)
            },
        )[FinishedViewModel::class.java]
    }

    // Chooses lab or visit-history content by labOrderId, then sets the invite, rate/share and
    // sharing rows. It runs once per onViewCreated, so the rate dialog can appear again each time
    // the view is recreated.
    private fun bindFinishedContent() {
        if (labOrderId >= 0) {
            finishedFragmentBodyTextView.text = getString(R.string.finish_message_labs)

            finishedFragmentMyLabButton.isVisible = true
            // The default action goes home and closes the flow. It is replaced below only when the
            // lab order is found and open.
            finishedFragmentMyLabButton.setOnClickListener {
                Navigator.openHomeScreen(requireActivity())
                requireActivity().finish()
            }

            finishedFragmentVisitHistoryTextView.isVisible = false

            // When this returns null, or the status is not OPEN, the button keeps its default text
            // and its home action.
            val labOrder = labsRepository.findLabOrder(labOrderId)

            if (labOrder != null && labOrder.status == LabOrderStatus.OPEN.value) {
                finishedFragmentMyLabButton.text = getString(R.string.lab_view_order_summary)
                finishedFragmentMyLabButton.setOnClickListener {
                    Navigator.openLabOrderSummary(requireActivity(), labOrder)
                    requireActivity().finish()
                }
            }
        } else {
            finishedFragmentBodyTextView.text = getString(R.string.finish_message)

            finishedFragmentMyLabButton.isVisible = false

            finishedFragmentVisitHistoryTextView.isVisible = true
            finishedFragmentVisitHistoryTextView.text = getText(R.string.finish_visit_history_text)
                .createLinkText(ContextCompat.getColor(requireActivity(), R.color.dod_blue_link)) {
                    // Tracking runs before navigation, and the visit history opens with the text
                    // view's own context.
                    viewModel.trackAction("VISIT HISTORY")
                    Navigator.openVisitHistory(finishedFragmentVisitHistoryTextView.context)
                }

            // Without a movement method, a clickable span in a TextView does not react to taps.
            finishedFragmentVisitHistoryTextView.movementMethod = LinkMovementMethod()
        }

        // The invite row is shown unless the account repository reports invites as hidden.
        finishedFragmentInvitesLinearLayout.isVisible = !accountRepository.isInvitesHidden()

        // Only a rating of 5 or more shows the rate dialog and share section. The flag only
        // selects which review flow openPlayStoreReview uses.
        if (rating > 4) {
            showRateDialog()

            finishedFragmentShareExperienceLinearLayout.isVisible = true

            finishedFragmentRateUsTextView.withTextIconAndClick(
                R.string.rate_us_in_the_play_store,
                R.drawable.ic_rate_us,
            ) {
                openPlayStoreReview()
            }
        } else {
            finishedFragmentShareExperienceLinearLayout.isVisible = false
        }

        finishedFragmentTextMessageTextView.apply {
            // Connectivity is checked only at bind time. The Text option stays hidden for the life
            // of this view even if the device comes online later.
            if (Connectivity.isOnline(requireActivity())) {
                isVisible = true

                withTextIconAndClick(
                    R.string.text,
                    R.drawable.ic_messages,
                ) {
                    sendText()
                }
            } else {
                isVisible = false
            }
        }

        finishedFragmentEmailTextView.withTextIconAndClick(
            R.string.email,
            R.drawable.ic_email,
        ) {
            sendEmail()
        }

        finishedFragmentFacebookTextView.withTextIconAndClick(
            R.string.facebook,
            R.drawable.ic_facebook,
        ) {
            shareOnFacebook()
        }
    }

    // With the feature flag on, the in-app review flow is used; otherwise the Play Store listing is opened.
    private fun openPlayStoreReview() {
        if (FeatureFlags.getInstance().isEnabled("Android_49")) {
            val reviewManager = ReviewManagerFactory.create(requireContext())
            val request = reviewManager.requestReviewFlow()
            // The review request is asynchronous. Only a successful task launches the flow, and on
            // failure neither the review nor the store listing is shown.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result

                    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                    // The listener is empty, so how the review flow ends has no effect here.
                    flow.addOnCompleteListener {}
                }
            }
        } else {
            val appPackageName = "com.solrador.android.patient"
            // The market URI is tried first. If no activity handles it, the web listing is opened
            // instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName"),
                    ),
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?id=$appPackageName",
                        ),
                    ),
                )
            }
        }
    }

    private fun sendEmail() {
        // Nothing is started or tracked while shareData is null. The same guard applies to
        // sendText.
        if (viewModel.shareData != null) {
            startActivity(
                Intent.createChooser(
                    viewModel.createEmailIntent(),
                    getString(R.string.sending_email),
                ),
            )

            viewModel.trackShare("EMAIL")
        }
    }

    private fun sendText() {
        if (viewModel.shareData != null) {
            startActivity(viewModel.createTextIntent())

            viewModel.trackShare("TEXT")
        }
    }

    private fun shareOnFacebook() {
        // Unlike email and text, there is no shareData check here, and the share is tracked
        // whether or not the dialog is completed.
        ShareDialog(this).show(viewModel.shareContent, ShareDialog.Mode.AUTOMATIC)

        viewModel.trackShare("FACEBOOK")
    }

    private fun showRateDialog() {
        Dialogs.createBuilder(requireActivity(), R.string.spread_the_word).apply {
            setTitle(
                getString(R.string.spread_the_word),
                activityInjector,
            )

            setMessage(R.string.rate_store_dialog_body)

            // The positive button uses the same review path as the Rate Us row.
            setPositiveButton(R.string.rate_us) {
                openPlayStoreReview()
            }

            show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context.applicationContext as DoDApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_finished, container, false)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.done, menu)

        val item = menu.findItem(R.id.action_done)

        // The null-safe calls leave the menu untouched if the done item is missing.
        item?.title = item?.title.toString().styled(context)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackScreenView()
        // Content is requested before binding, so the share data can be set up before any share
        // button is tapped.
        viewModel.loadContent()

        bindFinishedContent()

        // Without this, onCreateOptionsMenu is not called and the Done action is absent.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Done records tracking, opens the dashboard and finishes the activity, but the superclass
        // result is still returned.
        if (item.itemId == R.id.action_done) {
            viewModel.trackAction("DONE")

            Navigator.openDashboard(requireActivity())
            requireActivity().finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
    }

    override fun shouldShowCloseButton(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_RATING_EXTRA = "rating_extra"
        private const val ARG_LAB_ORDER_ID = "lab_order_id"

        /**
         * This returns the argument Bundle, not a fragment instance. A negative labOrderId selects
         * the non-lab content.
         */
        @JvmStatic
        fun create(
            rating: Int,
            labOrderId: Int,
        ): Bundle = Bundle().apply {
            putInt(ARG_RATING_EXTRA, rating)
            putInt(ARG_LAB_ORDER_ID, labOrderId)
        }
    }
}
