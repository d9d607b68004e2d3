/*
 * Turns the fragment's two actions into state updates. Loading an order logs an analytics event
 * and marks the order as loading. It then fetches the order in viewModelScope and stores either
 * the order with its tests, instructions and lab lines, or an error state. Loading the care team
 * fetches the phone number and stores it, with an empty number kept as null.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import base.BaseViewModel
import hh.GetLabOrdersDetailUseCase
import hn.LabOrderDetailsAction
import hn.LabOrderDetailsState
import hn.LoadCareTeamAction
import hn.LoadLabOrderAction
import analytics.Ampli
import analytics.AmplitudeEvent
import kotlinx.coroutines.launch
import featureflags.FeatureFlagClient
import careteam.CareTeamAvailabilityUseCase
import careteam.CareTeamPhoneNumberUseCase
import careteam.CareTeamUseCaseProvider
import hb.LoadState

@HiltViewModel(assistedFactory = LabOrderDetailsViewModel.Factory::class)
internal class LabOrderDetailsViewModel @AssistedInject constructor(
    @Assisted initialState: LabOrderDetailsState,
    private val getLabOrdersDetailUseCase: GetLabOrdersDetailUseCase,
    private val getCareTeamUseCase: CareTeamUseCaseProvider,
    private val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
    private val getCareTeamAvailabilityUseCase: CareTeamAvailabilityUseCase,
    private val ampli: Ampli,
    private val featureFlagClient: FeatureFlagClient,
) : BaseViewModel<LabOrderDetailsState, LabOrderDetailsAction>(
    initialState
) {
    /**
     * Each action starts its own coroutine, so a retry while a load is in flight runs a second
     * request, and whichever finishes last sets the final state.
     */
    override fun processImpl(action: LabOrderDetailsAction) {
        when (action) {
            is LoadLabOrderAction -> {
                val orderId = action.orderId
                val context = action.context
                // Sent on every load, retries included, with the order ID as the "ID" property.
                ampli.track(AmplitudeEvent().apply {
                    eventType = "View Lab Order Details"
                    eventProperties = mutableMapOf<String, Any?>("ID" to orderId)
                })
                // Set before launching so the view switches to the spinner before the request
                // finishes.
                setState { copy(labOrderState = LoadState.LOADING) }
                viewModelScope.launch {
                    getLabOrdersDetailUseCase(orderId, context)
                        .onSuccess { order ->
                            setState {
                                // Lab lines skip null parts; for example, labName "Lab A" with a
                                // null labAddress gives ["Lab A"].
                                copy(labOrderState = LoadState.LOADED, order = order, tests = order.tests,
                                    instructions = order.instructions, labAddress = listOfNotNull(order.labName, order.labAddress))
                            }
                        }
                        .onFailure { setState { copy(labOrderState = LoadState.ERROR) } }
                }
            }

            is LoadCareTeamAction -> {
                val context = action.context
                viewModelScope.launch {
                    getCareTeamUseCase()
                    val phone = getCareTeamPhoneNumberUseCase()
                    // An empty phone string is stored as null, so "" becomes null and "555" stays
                    // "555".
                    setState { copy(careTeamPhone = phone.ifEmpty { null }) }
                }
            }
        }
    }

    /**
     * The fragment calls create through withCreationCallback to pass its starting state.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: LabOrderDetailsState): LabOrderDetailsViewModel
    }
}
