/*
 * Renders a claims support case landing page (title, billing summary, timeline, recommended steps
 * and management options) from the view state flow of a view model scoped to the host activity.
 * Each emitted state is rendered into three list adapters that are built when the view is created.
 * Tapping the sign-authorization step asks the view model for a medical release, and a later
 * ShowMedicalRelease state refreshes the page and opens a DocuSign bottom sheet with the returned
 * URL. A view-messages option opens messaging or falls back to home. A performance trace span
 * starts in onCreate and is stopped after each handled state, and an enablement nudge may be shown
 * once the view exists.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import analytics.Analytics
import analytics.AnalyticsEvent2

import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItemType
import com.ralbevio.data.shared.ConversationContext
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.claims.ClaimsCaseLandingPage
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportAction
import com.ralbevio.grandrounds.data.model.claims.ManagementOptionsItem
import com.ralbevio.grandrounds.data.model.claims.RecommendedStepsItem
import com.ralbevio.grandrounds.databinding.FragmentClaimsSupportCaseLandingBinding
import com.ralbevio.grandrounds.extensions.showGenericErrorDialog
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.adapter.ClaimsRecommendedStepsAdapter
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.adapter.ClaimsRequestsAdapter
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportDetailsFragmentArgs

import dagger.hilt.android.AndroidEntryPoint

import decorations.addDivider

import contextutils.findActivity
import extensions.isNudgeDisplayed

import javax.inject.Inject

import kotlinx.coroutines.launch

import flows.collectWithLifecycle

import com.ralbevio.feature.messaging.presentation.main.MessagingActivity

import nudge.NudgeManager

import performance.PageAttributesProvider
import performance.TraceSpan

import timeline.TimelineAdapter

import performance.startInitialLoadSpan

import bindings.BindingDelegate
import bindings.BindingFragment

import androidx.fragment.app.activityViewModels

import views.setSafeClickListener

/**
 * Hilt-injected fragment that also reports performance page attributes and holds its view binding
 * through a delegate.
 */
@AndroidEntryPoint(Fragment::class)
class ClaimsSupportCaseLandingFragment :
    Hilt_ClaimsSupportCaseLandingFragment(),
    PageAttributesProvider,
    BindingFragment<FragmentClaimsSupportCaseLandingBinding> by BindingDelegate() {

    /**
     * Filled by Hilt before use; it is only read from the coroutine started in
     * showEnablementNudgeIfNeeded.
     */
    @Inject
    lateinit var nudgeManager: NudgeManager

    /**
     * Scoped to the host activity, so the same view model instance and its state outlive this
     * fragment's view.
     */
    private val viewModel by activityViewModels<ClaimsSupportCaseLandingViewModel>()
    /**
     * Null until onCreate; stopped from the view state collector.
     */
    private var initialPageLoadSpan: TraceSpan? = null

    /**
     * Builds a new PageAttributes on each read, naming the page, its essential journey and the
     * owning team for performance tracking.
     */
    override val pageAttributes: PageAttributes
        get() =
            PageAttributes(
                "ClaimsSupportCaseLanding",
                EssentialJourney.INSURANCE_UNDERSTANDING,
                IHTeam.INSURANCE_UNDERSTANDING,
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting here, before any view exists, makes the span cover view creation up to the
        // first handled state.
        initialPageLoadSpan = startInitialLoadSpan()
    }

    /**
     * The delegate keeps the inflated binding so the other methods can reach it through binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this, FragmentClaimsSupportCaseLandingBinding.inflate(inflater, container, false), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers go first so the page starts rendering before the nudge lookup runs.
        initObservers()
        showEnablementNudgeIfNeeded()
    }

    /**
     * Exposes the private TAG constant to callers outside the class.
     */
    val tagText: String
        get() = TAG

    /**
     * Creates the adapters for the current view and captures them in the collector, so every state
     * is drawn into this view's lists.
     */
    private fun initObservers() {
        val binding = binding

        val timelineAdapter = TimelineAdapter()
        binding.rvTimeline.adapter = timelineAdapter

        val stepsAdapter =
            ClaimsRecommendedStepsAdapter(
                ::onRecommendedStepClicked,
            )
        binding.rvRecommendedSteps.adapter = stepsAdapter
        binding.rvRecommendedSteps.addDivider(R.drawable.recycler_view_divider)

        val requestsAdapter =
            ClaimsRequestsAdapter(
                ::onManagementOptionClicked,
            )
        binding.rvClaimsRequests.adapter = requestsAdapter
        // The divider drawable comes from another module's R class.
        binding.rvClaimsRequests.addDivider(
            com.solrador.android.patient.R.drawable.recyclerview_vertical_spacing_divider,
        )

        binding.btnDone.setSafeClickListener(::onDoneClicked)

        // Each state either renders the page, opens the medical release sheet after rendering,
        // shows an error dialog or is ignored while loading.
        collectWithLifecycle(viewModel.viewState) { state ->
            when (state) {
                is ClaimsSupportCaseLandingViewModel.ViewState.ShowMedicalRelease -> {
                    // When landingPage is null, only the bottom sheet opens and the previously
                    // rendered content stays as it is.
                    state.landingPage?.let { updateLandingPage(it, timelineAdapter, stepsAdapter, requestsAdapter) }
                    // Uses the activity's fragment manager, so the sheet is not attached to this
                    // fragment.
                    ClaimsSupportDocuSignBottomSheetFragment.show(
                        state.url,
                        requireActivity().supportFragmentManager,
                    )
                }

                is ClaimsSupportCaseLandingViewModel.ViewState.ShowLandingPage -> {
                    updateLandingPage(
                        state.data,
                        timelineAdapter,
                        stepsAdapter,
                        requestsAdapter,
                    )
                }

                is ClaimsSupportCaseLandingViewModel.ViewState.Error -> {
                    showError(state.error)
                }

                // Loading changes nothing on screen, but the span stop below still runs.
                ClaimsSupportCaseLandingViewModel.ViewState.Loading -> Unit
            }
            // Runs after every state, including Loading, so the span can be stopped by the first
            // emission of any kind.
            initialPageLoadSpan?.stop()
        }
    }

    private fun onRecommendedStepClicked(recommendedStepItem: RecommendedStepsItem) {
        // Only the sign-authorization page has a handler; every other step page is ignored on
        // click.
        when (recommendedStepItem.action.page) {
            ClaimsSupportAction.Page.SIGN_AUTHORIZATION -> {
                // Each id is looked up by key in routeParams, and a missing key or a null list
                // becomes the string "null". For example, params holding only id 42 produce
                // MedicalRelease("42", "null").
                viewModel.fetchAndDisplayMedicalRelease(
                    ClaimsSupportCaseLandingViewModel.ClaimsSupportCaseLink.MedicalRelease(
                        recommendedStepItem.action.routeParams
                            ?.find { it.key == "id" }?.value.toString(),
                        recommendedStepItem.action.routeParams
                            ?.find { it.key == "subjectId" }?.value.toString(),
                    ),
                )
            }

            else -> Unit
        }
    }

    private fun onManagementOptionClicked(requestItem: ManagementOptionsItem) {
        // Only the view-messages page has a handler; every other option is ignored.
        when (requestItem.action.page) {
            ClaimsSupportAction.Page.VIEW_MESSAGES -> {
                launchMessaging(requestItem.action.routeKey)
            }

            else -> Unit
        }
    }

    /**
     * The hard cast throws if the host activity is not a BaseActivity; tab 0 is the tab opened on
     * home.
     */
    private fun onDoneClicked(view: View) {
        (requireContext().findActivity() as BaseActivity).takeToHome(
            TAG,
            tabToOpen = 0,
        )
    }

    private fun launchMessaging(channelUrl: String?) {
        // The click is tracked before the channel check, so it is recorded even when the fallback
        // path runs.
        val event = AnalyticsEvent2()
        event.eventType = "Click Claims Support Chat Option"
        event.eventProperties = mutableMapOf()
        Analytics.ampli.track(event)
        if (channelUrl != null) {
            // The conversation ID taken from this context, not the raw URL, is passed to the
            // messaging intent.
            val conversationContext = ConversationContext.ExistingConversation(channelUrl, TAG)
            startActivity(
                MessagingActivity.getIntent(requireContext(), conversationContext.conversationID),
            )
        } else {
            // no channel to open, go back home instead
            (requireActivity() as? BaseActivity)?.takeToHome(TAG, tabToOpen = 2)
        }
    }

    private fun openClaimsSupportDetails(serviceDeliveryId: String) {
        val event = AnalyticsEvent2()
        event.eventType = "Click Claims Support Case Details Option"
        event.eventProperties = mutableMapOf()
        Analytics.ampli.track(event)
        // Sends the queued analytics events before navigation leaves this screen.
        Analytics.ampli.flush()

        // Opens the details destination with the summary's route key passed as serviceDeliveryId.
        val navController = findNavController()
        navController.navigate(
            R.id.claimsSupportDetails,
            ClaimsSupportDetailsFragmentArgs(
                serviceDeliveryId = serviceDeliveryId,
            ).toBundle(),
        )
    }

    private fun showEnablementNudgeIfNeeded() {
        // The coroutine is only launched when the context reports that no nudge is being
        // displayed.
        if (!requireContext().isNudgeDisplayed()) {
            // Runs in the fragment's lifecycle scope, so the lookup is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch {
                val pair = nudgeManager.getNudgeToShow(EnablementNudgeItemType.CLAIMS_ADVOCACY)
                val nudgeData = pair.first
                val nudgeRenderInfo = pair.second
                // A nudge is shown only when the manager returns both the data and the render
                // info.
                if (nudgeData != null && nudgeRenderInfo != null) {
                    val fragmentManager = parentFragmentManager
                    val navController = findNavController()
                    nudgeManager.showNudge(
                        fragmentManager,
                        nudgeData,
                        nudgeRenderInfo,
                        navController,
                        null,
                    )
                }
            }
        }
    }

    private fun showError(error: CustomError) {
        // The title is a shared error string; the description is the error's own message.
        requireContext().showGenericErrorDialog(
            title = getString(com.solrador.android.patient.R.string.error),
            description = error.errorMessage,
        )
    }

    /**
     * Writes texts and lists from one landing page model; nullable sections (timeline, recommended
     * steps) set null text and pass null lists.
     */
    private fun updateLandingPage(
        data: ClaimsCaseLandingPage,
        timelineAdapter: TimelineAdapter,
        stepsAdapter: ClaimsRecommendedStepsAdapter,
        requestsAdapter: ClaimsRequestsAdapter,
    ) {
        // Keeps a local reference so every write below goes to the same binding.
        val binding = binding

        binding.tvTitle.text = data.title
        binding.tvSideText.text = data.subtitle

        binding.tvBillingTitle.text = data.summary.title
        binding.tvBillingFor.text = data.summary.subject
        binding.tvTopic.text = data.summary.topic

        binding.tvWhatToExpect.text = data.timeline?.title
        binding.tvRecommendedSteps.text = data.recommendedSteps?.title
        binding.tvManageYourRequest.text = data.managementOptions.title

        // The listener is replaced on each update, so it always reads the latest data; a null
        // route key makes the tap do nothing.
        binding.btnViewRequestDetails.setSafeClickListener {
            data.summary.action.routeKey?.also { routeKey ->
                openClaimsSupportDetails(serviceDeliveryId = routeKey)
            }
        }

        timelineAdapter.submitList(data.timeline?.items)

        stepsAdapter.submitList(data.recommendedSteps?.items)

        requestsAdapter.submitList(data.managementOptions.items)
    }

    companion object {
        /**
         * Passed as the source tag when returning home and when building the conversation context.
         */
        private const val TAG = "Claims Support Case Landing"
    }
}
