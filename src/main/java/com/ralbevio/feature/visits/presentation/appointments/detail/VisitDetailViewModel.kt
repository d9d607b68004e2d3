package com.ralbevio.feature.visits.presentation.appointments.detail

import android.content.Intent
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
import cp.VisitDetailState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import base.BaseViewModel

import analytics.AnalyticsTracker

import analytics.Ampli
import jb.ClickJoinNowButton

import kj.VisitDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import mj.CancelVisitUseCase
import mj.GetVisitDetailUseCase

import org.json.JSONObject

import featureflags.FeatureFlagClient

import dispatchers.DispatcherProvider

import xc.CareTeamAvailabilityUseCase
import xc.CareTeamPhoneNumberUseCase
import xc.CareTeamUseCaseProvider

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
     * This is a rendezvous channel, so each send suspends until a collector takes the value. Phone
     * numbers, screen flow controls and cost estimates all share it, so the collector must check
     * each value's type. Each value reaches only one collector.
     */
    private val mutableState = Channel<Any>()
    internal val state = mutableState.receiveAsFlow()

    init {
        loadVisitDetail(isRefresh = false)
    }

    fun trackJoinNowClick(
        visitDetail: VisitDetail
    ) {
        val visitType = visitDetail.visitType
        // For visit type "Urgent" the properties are Source and Visit Type. For null, only Source
        // is sent.
        val event = ClickJoinNowButton()
        event.eventType = "Click Join Now Button"
        // "Visit Type" is only sent when the visit has one
        event.eventProperties = mapOf(
            *arrayOf<Pair<String, String>>(),
            *arrayOf("Source" to "Visit Detail"),
            *(if (visitType != null) arrayOf("Visit Type" to visitType) else arrayOf())
        )
        ampli.track(event)
    }

    // Loads the visit detail; isRefresh marks a reload requested by the user
    private fun loadVisitDetail(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // The flag is passed to the use case so a user refresh can be told apart from the
            // first load in init.
            val visitDetail = getVisitDetailUseCase(isRefresh)
            setState { copy(visitDetail = visitDetail) }
        }
    }

    override fun processImpl(action: VisitDetailAction) {
        when (action) {
            is ReloadAction -> viewModelScope.launch(Dispatchers.Main) {
                // A reload fetches only the care team. The visit detail is reloaded by
                // RefreshAction.
                val careTeam = getCareTeamUseCase()
                setState { copy(careTeam = careTeam) }
            }
            is ShareAction -> viewModelScope.launch(Dispatchers.IO) {
                // The send blocks this IO coroutine until the value is collected. It is dropped if
                // viewModelScope is cancelled first.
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
                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, stateValue.visitDetail?.visitType)
                    context.startActivity(intent)
                }
            }
            is AddToCalendarAction -> {
                // This only records analytics; ShowCalendarAction opens the calendar. JSONObject
                // drops the key when the value is null, so Visit Type is left out before the
                // detail loads.
                val props = JSONObject()
                props.put("Visit Type", stateValue.visitDetail?.visitType)
                AnalyticsTracker.trackEvent("Add to Calendar", props)
            }
            is RefreshAction -> loadVisitDetail(isRefresh = true)
        }
    }
}
