/*
 * Backs the visit detail screen. On creation it loads the visit into state, and each screen
 * handler either logs an analytics event or becomes an action run by processImpl. Results meant
 * for the screen have mixed types: cancel-sheet requests, screen flow controls, phone numbers and
 * cost estimates. They all go out once each through a single channel that the screen reads as
 * state and must tell apart by type. Reloads the member asks for raise isRefreshing, and the load
 * lowers it after writing the new visit. Actions that need a care team or a phone number fetch
 * them through the care-team use cases before updating state.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cp.AddToCalendarAction
import cp.LoadCostEstimateAction
import cp.RefreshAction
import cp.ReloadAction
import cp.ScreenFlowAction
import cp.ShareAction
import cp.ShowCalendarAction
import cp.VisitDetailAction
import visitdetail.VisitDetailState
import visitdetail.VisitDetailIntent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import base.BaseViewModel

import analytics.AnalyticsTracker

import analytics.Ampli
import jb.ClickJoinNowButton

import kj.Referral
import kj.VisitDetail
import visitmodel.AppointmentOption
import visitmodel.DynamicCardAction
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ScreenFlowControl
import cp.ShowCancelVisitSheet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import mj.CancelVisitUseCase
import mj.GetVisitDetailUseCase

import org.json.JSONObject

import featureflags.FeatureFlagClient

import dispatchers.DispatcherProvider

import careteam.CareTeamAvailabilityUseCase
import careteam.CareTeamPhoneNumberUseCase
import careteam.CareTeamUseCaseProvider

@HiltViewModel(assistedFactory = VisitDetailViewModel.Factory::class)
class VisitDetailViewModel @AssistedInject constructor(
    @Assisted initialState: VisitDetailState,
    private val getVisitDetailUseCase: GetVisitDetailUseCase,
    private val cancelVisitUseCase: CancelVisitUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getCareTeamUseCase: CareTeamUseCaseProvider,
    private val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
    private val getCareTeamAvailabilityUseCase: CareTeamAvailabilityUseCase,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
    private val featureFlagClient: FeatureFlagClient,
) : BaseViewModel<VisitDetailState, VisitDetailAction>(initialState, false) {

    @AssistedFactory
    interface Factory {
        fun create(state: VisitDetailState): VisitDetailViewModel
    }

    internal var visitType: String? = null

    /**
     * Unbuffered: each send suspends until the screen collects it, so every send runs in its own
     * launched coroutine rather than in the caller.
     */
    private val mutableState = Channel<Any>()
    internal val state = mutableState.receiveAsFlow()

    /** The visit this screen shows: its navigation argument. */
    private val serviceDeliveryId: String?
        get() = savedStateHandle.get<String>("service_delivery_id")

    /**
     * Raised by refresh and lowered by loadVisitDetail once the loaded visit is in state; the
     * first load lowers it too.
     */
    private val mutableRefreshing = MutableStateFlow(false)

    /** Whether a reload that the member asked for is running. */
    val isRefreshing: StateFlow<Boolean> = mutableRefreshing

    val featureFlags: FeatureFlagClient
        get() = featureFlagClient

    /** Reloads the visit (a swipe, or the cancel sheet closing). */
    fun refresh() {
        // Raised before the action is processed, so the indicator shows before the load starts.
        mutableRefreshing.value = true
        process(RefreshAction)
    }

    /** Asks the screen to show the cancel sheet for [visit]. */
    fun onCancelVisitClicked(visit: VisitDetail) {
        viewModelScope.launch { mutableState.send(ShowCancelVisitSheet(visit)) }
    }

    /** The cancel sheet's answer: a confirmed cancellation cancels the visit; the visit is then reloaded. */
    fun onCancelVisitResult(result: Bundle) {
        // The id is read before launching. When it is missing, the sheet's answer is ignored but
        // the visit is still reloaded.
        val visitId = serviceDeliveryId
        viewModelScope.launch {
            if (visitId != null && result.getBoolean(CancelVisitBottomSheetModal.CANCEL_VISIT_DENY_CANCEL_VISIT_CLICKED_FILTER_VALUE)) {
                // The refresh below is requested only after this call returns, so the reload
                // follows the cancellation.
                cancelVisitUseCase(visitId)
            }
            refresh()
        }
    }

    /** A next-steps screen flow: the member joins it (into the visit's video call). */
    fun onScreenFlowClicked(visit: VisitDetail, action: visitmodel.ScreenFlowAction) {
        trackJoinNowClick(visit)
        process(ScreenFlowAction(action.screenFlowControl))
    }

    /** The visit button without a next-steps card joins the visit's video call. */
    fun onVisitActionClicked() {
        // Without a loaded visit or a task id the click does nothing, not even tracking.
        val visit = stateValue.visit ?: return
        val taskId = visit.taskId ?: return
        trackJoinNowClick(visit)
        // The control takes the task id first and the visit id second.
        process(ScreenFlowAction(ScreenFlowControl.VideoCall(taskId, visit.id)))
    }

    /** Contact care: the care team's conversation when there is one to write to, else a call to [phoneNumber]. */
    fun onContactCareClicked(participant: CareTeamParticipant?, phoneNumber: String?) {
        // The event records only whether a participant was passed. A non-blank phone number is
        // sent to the screen as a plain String, and a null or blank one sends nothing.
        AnalyticsTracker.trackEvent("Visit Details Contact Care Clicked", JSONObject().put("Has Care Team Member", participant != null))
        if (!phoneNumber.isNullOrBlank()) viewModelScope.launch { mutableState.send(phoneNumber) }
    }

    fun onDynamicCardClicked(action: DynamicCardAction) {
        AnalyticsTracker.trackEvent("Dynamic Card Clicked", JSONObject().put("CTA Type", action.cta.type))
    }

    fun onAppointmentSelected(action: DynamicCardAction, slot: AppointmentOption) {
        // The card's CTA type and the chosen slot's id go into one event.
        AnalyticsTracker.trackEvent("Dynamic Card Appointment Selected", JSONObject().put("CTA Type", action.cta.type).put("Appointment", slot.id))
    }

    fun onReferralClicked(referral: Referral) {
        AnalyticsTracker.trackEvent("Visit Details Referral Clicked", JSONObject().put("Referral", referral.id))
    }

    fun onSmsReminderClicked() {
        AnalyticsTracker.trackEvent("Visit Details SMS Reminder Clicked", JSONObject())
    }

    fun onDocumentsClicked() {
        AnalyticsTracker.trackEvent("Visit Details Documents Clicked", JSONObject())
    }

    fun onNotificationPermissionMissing() {
        AnalyticsTracker.trackEvent("Visit Details Notification Permission Missing", JSONObject())
    }

    fun onAddToCalendarClicked(visit: VisitDetail) {
        // The event's visit type is taken from the loaded state when AddToCalendarAction is
        // processed, not from visit.
        process(AddToCalendarAction)
    }

    init {
        // The first load passes false because the member did not ask for it.
        loadVisitDetail(isRefresh = false)
    }

    /**
     * Sends the Ampli join-now event. Both join handlers call it before processing their screen
     * flow action.
     */
    fun trackJoinNowClick(
        visitDetail: VisitDetail
    ) {
        val visitType = visitDetail.visitType
        val event = ClickJoinNowButton()
        event.eventType = "Click Join Now Button"
        // "Visit Type" is only sent when the visit has one
        event.eventProperties = mutableMapOf<String, Any?>(
            *arrayOf<Pair<String, String>>(),
            *arrayOf("Source" to "Visit Detail"),
            *(if (visitType != null) arrayOf("Visit Type" to visitType) else arrayOf())
        )
        ampli.track(event)
    }

    // Loads the visit detail; isRefresh marks a reload requested by the user
    private fun loadVisitDetail(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val visitDetail = getVisitDetailUseCase(serviceDeliveryId, isRefresh)
            // A null result still ends loading, with visit null and showVisitAction false; the
            // visit action shows only when visitActionText is non-null.
            setState { copy(visit = visitDetail, isLoading = false, showVisitAction = visitDetail?.visitActionText != null) }
            // Lowered only after the new state is set, so the indicator hides together with the
            // content update.
            mutableRefreshing.value = false
        }
    }

    override fun processImpl(action: VisitDetailAction) {
        when (action) {
            is ReloadAction -> viewModelScope.launch(Dispatchers.Main) {
                val careTeam = getCareTeamUseCase()
                // An empty care team leaves careTeamParticipant null; otherwise only the first
                // member is kept.
                setState { copy(careTeamParticipant = careTeam.firstOrNull()) }
            }
            is ShareAction -> viewModelScope.launch(Dispatchers.IO) {
                // The phone number is fetched and sent as a String event from the IO dispatcher.
                mutableState.send(getCareTeamPhoneNumberUseCase())
            }
            is ScreenFlowAction -> {
                val screenFlowControl = action.screenFlowControl
                viewModelScope.launch { mutableState.send(screenFlowControl) }
            }
            is LoadCostEstimateAction -> {
                val costEstimate = action.costEstimate
                viewModelScope.launch { mutableState.send(costEstimate) }
            }
            is ShowCalendarAction -> {
                val context = action.context
                viewModelScope.launch {
                    // Opens the system calendar's insert screen with the visit type as the title;
                    // with no visit loaded the title is null.
                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, stateValue.visit?.visitType)
                    context.startActivity(intent)
                }
            }
            is AddToCalendarAction -> {
                val props = JSONObject()
                // With no visit or no type the value is null, and JSONObject.put with a null value
                // removes the key, so the event then has no Visit Type.
                props.put("Visit Type", stateValue.visit?.visitType)
                AnalyticsTracker.trackEvent("Add to Calendar", props)
            }
            is RefreshAction -> loadVisitDetail(isRefresh = true)
            is VisitDetailIntent.Load -> viewModelScope.launch {
                val phoneNumber = getCareTeamPhoneNumberUseCase()
                // A blank number is stored as null, and the care team is reloaded only after the
                // number is in state.
                setState { copy(phoneNumber = phoneNumber.ifBlank { null }) }
                process(ReloadAction)
            }
        }
    }
}
