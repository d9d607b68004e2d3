/*
 * Drives the provider-location picker. On creation it copies the header, labels, visit types and
 * distance choices from the page stored under "page" in the saved state into the screen state.
 * Later actions update the chosen distance or visit type, and ContinueTapped emits a Unit event
 * for the screen to act on. With no stored page, the state stays as the fragment seeded it.
 */
package com.ralbevio.feature.wizard.presentation.pickproviderlocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import providerlocation.VisitTypeSelection
import providerlocation.ContinueTapped
import providerlocation.MaxDistanceSelected
import providerlocation.PickProviderLocationAction
import providerlocation.PickProviderLocationState
import providerlocation.VisitTypeSelected

@HiltViewModel(assistedFactory = PickProviderLocationViewModel.Factory::class)
class PickProviderLocationViewModel @AssistedInject constructor(
    @Assisted initialState: PickProviderLocationState,
    savedStateHandle:SavedStateHandle
):BaseViewModel<PickProviderLocationState, PickProviderLocationAction>(initialState) {
    val eventChannel = Channel<Unit>()
    val events = eventChannel.receiveAsFlow()

    init {

        val page = savedStateHandle.get<PageData.PickProviderLocationData>(
            "page"
        )
        page?.let {
            val pickProviderLocationContext = it.pickProviderLocationContext
            val maxDistanceFormValue = pickProviderLocationContext.maxDistanceFormValues
            // The map is keyed by label, with the id as its value. If two choices share a label,
            // associate keeps the id of the last one.
            val maxDistanceFormValueMap : Map<String, String>
            = maxDistanceFormValue.associate {pair->
                pair.label to pair.id }
            setState {
                copy(
                    header = pickProviderLocationContext.header,
                    maxDistanceLabel = pickProviderLocationContext.maxDistanceLabel,
                    continueLabel = pickProviderLocationContext.continueButtonLabel,
                    clinicalVisitType = VisitTypeSelection(
                        pickProviderLocationContext.visitTypes, pickProviderLocationContext.visitTypeLabel, null,
                    ),
                    maxDistanceFormValues = maxDistanceFormValueMap,
                    pageData = it,
                )
            }
        }

    }


    override fun processImpl(action: PickProviderLocationAction) {
        when(action) {
            is MaxDistanceSelected -> {
                val selectedId = action.id
                val maxDistanceFormValues = stateValue.maxDistanceFormValues
                // The action's id is looked up as a key, which is a label, in that map, and the id
                // itself is stored when no key matches. For example, with a choice labelled "10
                // miles" whose id is "d10", an id of "10 miles" stores "d10", and an id of "d10"
                // also stores "d10".
                setState { copy(selectedMaxDistanceId = maxDistanceFormValues[selectedId] ?: selectedId) }
            }
            is VisitTypeSelected -> {
                val selectedValue = action.value
                val clinicalVisitType = stateValue.clinicalVisitType
                // Only the selected value changes; the visit-type options and label are kept from
                // the current state.
                setState { copy(clinicalVisitType = clinicalVisitType.copy(selected = selectedValue)) }
            }

            is ContinueTapped -> {
                // Sending runs in a coroutine because send on this unbuffered channel suspends
                // until a collector takes the event.
                viewModelScope.launch { eventChannel.send(Unit) }
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PickProviderLocationState, PickProviderLocationViewModel>
}
