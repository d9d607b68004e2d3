/*
 * Holds the confirm-pharmacy page state and maps confirm, skip and back actions to string events
 * that the screen collects. Creation stores the page data from saved state and then, in a
 * coroutine, copies its pharmacy info text into additionalData. Confirm and skip each log an
 * analytics click before their payload goes out through sendEvent. Back sends an empty string
 * without tracking.
 */
package com.ralbevio.feature.wizard.presentation.confirmpharmacypage

import analytics.Ampli
import analytics.ClickAnalyticsEvent
import analytics.clickConfirmSkip
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.SavedStateUtils
import com.ralbevio.data.wizard.domain.model.PageData
import confirmpharmacy.ConfirmPharmacyAction
import confirmpharmacy.ConfirmPharmacyPageState
import confirmpharmacy.PharmacyBack
import confirmpharmacy.PharmacyConfirm
import confirmpharmacy.PharmacySkip
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ConfirmPharmacyPageViewModel.Factory::class)
class ConfirmPharmacyPageViewModel @AssistedInject constructor(
    @Assisted initialState: ConfirmPharmacyPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ConfirmPharmacyPageState, ConfirmPharmacyAction>(initialState) {

    init {
        val pharmacyPageData = SavedStateUtils.getArgument<PageData.ConfirmPharmacyPageData>(savedStateHandle, "page")
        setState { copy(pharmacyData = pharmacyPageData) }
        viewModelScope.launch {
            // This runs after the setState above, so pharmacyData is already in the state when
            // additionalData is filled.
            setState { copy(additionalData = pharmacyPageData.confirmPharmacyPageContext.pharmacyInfoText) }
        }
    }

    private val eventChannel = Channel<String>()
    val eventFlow: Flow<String> = eventChannel.receiveAsFlow()

    /**
     * Each call starts its own coroutine because the channel has no buffer. send suspends until
     * the collector takes the value, and receiveAsFlow delivers it to one collector only.
     */
    fun sendEvent(eventPayload: String) {
        viewModelScope.launch { eventChannel.send(eventPayload) }
    }

    override fun processImpl(action: ConfirmPharmacyAction) {
        when (action) {
            is PharmacyConfirm -> {
                val payload = action.payload
                val event = ClickAnalyticsEvent()
                event.eventType = "Confirm Pharmacy"
                // The event goes out with an empty property map.
                event.eventProperties = mutableMapOf()
                ampli.track(event)
                sendEvent(payload)
            }

            is PharmacySkip -> {
                val payload = action.payload
                ampli.clickConfirmSkip()
                sendEvent(payload)
            }

            is PharmacyBack -> {
                sendEvent("")
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ConfirmPharmacyPageState, ConfirmPharmacyPageViewModel>
}
