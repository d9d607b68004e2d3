/*
 * Runs the waiting-room screen of a video visit: it inflates one layout and binds three
 * alternative layouts into a single FragmentWaitingRoomBinding, then reacts to
 * WaitingRoomViewModel while the view exists. Tips from the view model's state flow feed a
 * ViewPager2 adapter, error events open a generic alert, and actions either forward the visit to
 * the hosting VideoCallActivity or finish it. Visit-status polling runs only between onResume and
 * onPause, held in collectJob. The cancel button and the back press both open the same cancel
 * sheet. The sheet's answer comes back through a child-fragment result listener. Every binding!!
 * access assumes onCreateView has already run and onDestroyView has not.
 */
package com.ralbevio.feature.videocall.presentation.waitingroom

import ui.ViewUtils
import binding.FragmentWaitingRoomBinding
import binding.WaitingRoomLayoutV1Binding
import binding.WaitingRoomLayoutV2OnDemandBinding
import binding.WaitingRoomLayoutV2ProviderBinding
import androidx.fragment.app.Fragment
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import hb.Preferences
import kj.VisitDetail
import so.ContinueVisitAction
import waiting.WaitingRoomAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.solrador.android.patient.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.core.designsystem.component.ProgressBar
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import performance.PageAttributesProvider
import hb.ClaimDetailsDefaults
import hb.PreferencesLoaded
import analytics.AnalyticsEvent
import tracking.analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import flowcollect.collectOnLifecycle
import waiting.WaitingRoomState
import tips.TipsAdapter
import dialog.AdUtils

/**
 * Hilt-injected fragment that also reports page attributes for performance tracking.
 */
@AndroidEntryPoint(Fragment::class)
internal class WaitingRoomFragment : Hilt_WaitingRoomFragment(), PageAttributesProvider {
    private val requestManager by lazy { Glide.with(this) }

    /**
     * The creation callback hands the view model's assisted factory an initial WaitingRoomState
     * built from nulls, false flags and ClaimDetailsDefaults. factoryProducer keeps the default
     * Hilt factory, which that callback needs.
     */
    private val viewModel: WaitingRoomViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WaitingRoomViewModel.Factory> { factory ->
                factory.create(WaitingRoomState(null, null, null, false, ClaimDetailsDefaults, false))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    /**
     * Created once per fragment instance, so it outlives each view: it is attached in
     * onViewCreated and detached in onDestroyView, and starts with no tips until the first state
     * arrives.
     */
    private val tipsAdapter = TipsAdapter().apply { items = emptyList() }
    /**
     * Set at the end of onCreateView and cleared in onDestroyView; any access outside that window
     * throws on the !! operator.
     */
    private var binding: FragmentWaitingRoomBinding? = null
    /**
     * Holds the polling coroutine started in onResume so onPause can cancel it; nulling it after
     * cancel means only the job of the current resume is tracked.
     */
    private var collectJob: Job? = null
    /**
     * Replaced by a new sheet on every showCancelVisitSheet call.
     */
    private var cancelVisitModal: CancelVisitBottomSheetModal? = null

    /**
     * A new PageAttributes is built on each read; its journey also supplies the string sent with
     * ContinueVisitAction.
     */
    override val pageAttributes: PageAttributes
        get() =
            PageAttributes(
                "WaitingRoom",
                EssentialJourney.SCHEDULE_VIRTUAL_CARE,
                IHTeam.IN_VISIT_EXPERIENCE,
            )

    /**
     * Bindings are assembled by hand from found views rather than a generated inflate, so any
     * missing ID fails here with a NullPointerException naming the resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_waiting_room, container, false)

        val cancelButton = view.requireChildView<Button>(R.id.fragment_waiting_room_cancel_button)

        val layoutV1Root = view.requireChildView<View>(R.id.fragment_waiting_room_layout_v1)
        val layoutV1 =
            WaitingRoomLayoutV1Binding(
                layoutV1Root as ConstraintLayout,
                layoutV1Root.requireChildView<ImageView>(R.id.ivProviderAnim),
                layoutV1Root.requireChildView<ImageView>(R.id.ivProviderImage),
                layoutV1Root.requireChildView<CircularProgressIndicator>(R.id.progressBar),
                layoutV1Root.requireChildView<TextView>(R.id.tvProviderName),
                layoutV1Root.requireChildView<TextView>(R.id.tvWaitTimeDisplay),
                layoutV1Root.requireChildView<TextView>(R.id.tvWaitingRoomHeader),
                layoutV1Root.requireChildView<ViewPager2>(R.id.viewPagerTips),
            )

        val layoutV2Root = view.requireChildView<View>(R.id.fragment_waiting_room_layout_v2_on_demand)
        val v2Caption = layoutV2Root.requireChildView<TextView>(R.id.fragment_waiting_room_v2_caption)
        val v2Header = layoutV2Root.requireChildView<TextView>(R.id.fragment_waiting_room_v2_header)
        // The result is discarded; the lookup only makes creation fail early if the layout lacks
        // this view, as do the other unassigned lookups below.
        layoutV2Root.requireChildView<Card>(R.id.fragment_waiting_room_v2_hint_card)
        val v2HintCardBody = layoutV2Root.requireChildView<TextView>(R.id.fragment_waiting_room_v2_hint_card_body)
        layoutV2Root.requireChildView<ImageView>(R.id.fragment_waiting_room_v2_hint_card_image)
        val v2HintCardTitle = layoutV2Root.requireChildView<TextView>(R.id.fragment_waiting_room_v2_hint_card_title)
        layoutV2Root.requireChildView<ImageView>(R.id.fragment_waiting_room_v2_image)
        val v2ProgressBar = layoutV2Root.requireChildView<ProgressBar>(R.id.fragment_waiting_room_v2_progress_bar)
        val v2ProgressBarCaption =
            layoutV2Root.requireChildView<TextView>(R.id.fragment_waiting_room_v2_progress_bar_caption)
        val layoutV2 =
            WaitingRoomLayoutV2OnDemandBinding(
                layoutV2Root as ScrollView,
                v2Caption,
                v2Header,
                v2HintCardBody,
                v2HintCardTitle,
                v2ProgressBar,
                v2ProgressBarCaption,
            )

        val providerRoot = view.requireChildView<View>(R.id.fragment_waiting_room_layout_v2_provider)
        providerRoot.requireChildView<LottieAnimationView>(R.id.fragment_waiting_room_v2_provider_animation)
        val providerCaption = providerRoot.requireChildView<TextView>(R.id.fragment_waiting_room_v2_provider_caption)
        val providerHeader = providerRoot.requireChildView<TextView>(R.id.fragment_waiting_room_v2_provider_header)
        providerRoot.requireChildView<Card>(R.id.fragment_waiting_room_v2_provider_hint_card)
        val providerHintCardBody =
            providerRoot.requireChildView<TextView>(R.id.fragment_waiting_room_v2_provider_hint_card_body)
        val providerHintCardTitle =
            providerRoot.requireChildView<TextView>(R.id.fragment_waiting_room_v2_provider_hint_card_title)
        val providerImage = providerRoot.requireChildView<ImageView>(R.id.fragment_waiting_room_v2_provider_image)
        providerRoot.requireChildView<FrameLayout>(R.id.fragment_waiting_room_v2_provider_image_container)
        val providerName = providerRoot.requireChildView<TextView>(R.id.fragment_waiting_room_v2_provider_name)
        val providerProgressCaption =
            providerRoot.requireChildView<TextView>(R.id.fragment_waiting_room_v2_provider_progress_caption)
        val spacer1 = providerRoot.requireChildView<View>(R.id.spacer1)
        val spacer2 = providerRoot.requireChildView<View>(R.id.spacer2)
        val bottomBackground = providerRoot.requireChildView<View>(R.id.waiting_room_bottom_background)
        val layoutV2Provider =
            WaitingRoomLayoutV2ProviderBinding(
                providerRoot as ConstraintLayout,
                providerCaption,
                providerHeader,
                providerHintCardBody,
                providerHintCardTitle,
                providerImage,
                providerName,
                providerProgressCaption,
                spacer1,
                spacer2,
                bottomBackground,
            )

        view.requireChildView<Toolbar>(R.id.fragment_waiting_room_toolbar)

        // The outer root must be a NestedScrollView for this cast to succeed.
        val binding =
            FragmentWaitingRoomBinding(
                view as NestedScrollView,
                cancelButton,
                layoutV1,
                layoutV2,
                layoutV2Provider,
            )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because tipsAdapter outlives the view, detaching it here unlinks the destroyed pager
        // from the adapter before the binding is dropped.
        binding?.layoutV1?.viewPagerTips?.adapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding lives until onDestroyView, and every binding!! access relies on running between
        // onCreateView and that point.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the coroutine stops pollVisitStatus, so the status is not polled while the
        // screen is paused.
        collectJob?.cancel()
        collectJob = null
    }

    override fun onResume() {
        super.onResume()

        // The wait time is always read from the v1 layout's text view; when its text is null the
        // property is left out. For example, with the text "5 min" the event carries both "Visit
        // Type" and "Wait Time Displayed" = "5 min".
        val waitTime = binding!!.layoutV1.tvWaitTimeDisplay.text?.toString()
        val event = AnalyticsEvent()
        event.eventType = "View Waiting Room"
        event.eventProperties =
            (mapOf("Visit Type" to viewModel.getVisitType()) +
            (
                waitTime?.let {
                    mapOf("Wait Time Displayed" to it)
                } ?: emptyMap()
            )).toMutableMap()
        analytics.track(event)

        // A new poll starts on every resume; since onPause cancels the previous one, at most one
        // poll tied to this fragment runs at a time.
        collectJob =
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.pollVisitStatus()
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Cancelling goes through the same confirmation sheet as the back press below, never
        // straight to cancellation.
        ViewUtils.setOnClickAction(binding!!.fragmentWaitingRoomCancelButton) { showCancelVisitSheet() }

        binding!!.layoutV1.viewPagerTips.adapter = tipsAdapter

        // The callback is registered against viewLifecycleOwner, so it is removed with the view.
        // It is created enabled, so it takes every back press while the view exists and the
        // activity never pops this screen itself.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCancelVisitSheet()
                }
            },
        )
        // The listener is on childFragmentManager because the cancel sheet is shown there. The
        // bundle is passed to the view model unread.
        childFragmentManager.setFragmentResultListener(
            "result_cancel_visit_action",
            this,
        ) { _, bundle ->
            viewModel.onCancelVisitResult(bundle)
        }

        collectOnLifecycle(viewModel.stateFlow) { state -> tipsAdapter.items = state.tips }

        collectOnLifecycle(viewModel.errorEvents) { showGenericError() }

        // The provider joined: on to the call; the call was cancelled: the call flow ends
        collectOnLifecycle(viewModel.state) { action ->
            when (action) {
                // The action is forwarded only if the host is a VideoCallActivity. Reading
                // viewModelLazy.value creates that activity's view model if needed. The journey
                // entries' names are joined with joinToString's default ", " separator.
                WaitingRoomAction.ProviderReady ->
                    (activity as? VideoCallActivity)?.viewModelLazy?.value?.process(ContinueVisitAction(pageAttributes.journey.joinToString { it.name }))
                // Finishing the activity ends the whole call flow, not just this fragment.
                WaitingRoomAction.CallCancelled -> activity?.finish()
                // No UI change is needed for this action.
                WaitingRoomAction.MemberReady -> Unit
            }
        }
    }

    /**
     * The sheet needs loaded preferences. Without them the user gets the generic error instead,
     * and the back press or cancel tap does nothing else.
     */
    internal fun showCancelVisitSheet() {
        val preferences = viewModel.stateValue.preferences
        if (preferences !is PreferencesLoaded<*>) {
            showGenericError()
            return
        }

        // The visit is null when the loaded value is not a VisitDetail. The content then falls
        // back to the string resources below and the visit details carry null id and fee.
        val visitDetail = preferences.visit
        // Configured copy wins when the visit has it and leaves the second field null; the
        // fallback fills that field with the same question string as the first.
        val details =
            visitDetail?.cancelVisitCopy
                ?.let { configDetails ->
                    CancelVisitBottomSheetModal.Content(
                        configDetails.title,
                        null,
                        configDetails.description,
                        configDetails.confirmLabel,
                        configDetails.declineLabel,
                    )
                }
                ?: CancelVisitBottomSheetModal.Content(
                    requireContext().getString(R.string.cancel_visit_question),
                    requireContext().getString(R.string.cancel_visit_question),
                    requireContext().getString(R.string.cancel_visit_description),
                    requireContext().getString(R.string.yes_cancel_my_visit),
                    requireContext().getString(R.string.no_keep_my_visit),
                )

        val visitDetails =
            CancelVisitBottomSheetModal.VisitDetails(
                visitDetail?.id,
                visitDetail?.fee,
            )

        // With isCancelable false, an outside tap or back press cannot dismiss the sheet, so it
        // closes only through its own choices. Its answer arrives at the listener set in
        // onViewCreated.
        cancelVisitModal =
            CancelVisitBottomSheetModal()
                .also {
                    it.arguments =
                        bundleOf().apply {
                            putParcelable("content_key", details)
                            putParcelable("visit_details_key", visitDetails)
                        }
                    it.isCancelable = false
                }.apply {
                    show(childFragmentManager, "CancelVisitBottomSheetModal")
                }
    }

    /**
     * Returns without showing anything once the fragment is detached and has no context.
     */
    internal fun showGenericError() {
        val context = context ?: return
        AdUtils.showAlertDialog(
            context,
            context.getString(R.string.error),
            context.getString(R.string.generic_error_msg),
            context.getString(R.string.okay),
            null,
            null,
            null,
        )
    }

    // Looks up a required child view, failing with the missing view's resource name.
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}

/** The visit in loaded visit details. */
private val Preferences.visit: VisitDetail?
    get() = (this as? PreferencesLoaded<*>)?.value as? VisitDetail
