/*
 * Drives the consulted-PCP page. Init builds the option list from saved page data and loads it
 * through a reducer, and processImpl tracks the selected option and the typed name. Submit sends
 * the trimmed form as a one-time event, so the fragment must be collecting events for a send to
 * finish.
 */
package com.ralbevio.feature.wizard.presentation.hasconsultedpcp2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import ha.ConsultedPcpOptionItem
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.ralbevio.data.wizard.domain.model.hasconsultedpcp2.HasConsultedPCP2Form
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import wq.HasConsultedPCP2Action
import wq.HasConsultedPCP2LoadReducer
import wq.HasConsultedPCP2State
import wq.OptionSelectedAction
import wq.PcpNameChangedAction
import wq.SubmitClickedAction

/**
 * ViewModel for the Has Consulted PCP 2 screen.
 * Manages option selection and PCP name input.
 */
@HiltViewModel(assistedFactory = HasConsultedPCP2ViewModel.Factory::class)
class HasConsultedPCP2ViewModel @AssistedInject constructor(
    @Assisted initialState: HasConsultedPCP2State,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<HasConsultedPCP2State, HasConsultedPCP2Action>(
    initialState = initialState
) {

    /**
     * This is a rendezvous channel with no buffer, so send suspends until the fragment's collector
     * takes the event.
     */
    private val eventChannel = Channel<HasConsultedPCP2Event>()
    /**
     * receiveAsFlow hands each event to a single collector, so each event is consumed only once.
     */
    val events: Flow<HasConsultedPCP2Event> = eventChannel.receiveAsFlow()

    init {
        val data = savedStateHandle.get<PageData.HasConsultedPCP2Data>("page")
        if (data != null) {
            // Extract options from the page data and initialize state
            val hasConsultedPcp2Context = data.hasConsultedPcp2Context
            // An option starts selected when its id equals the input's default id. If no option
            // matches the default, none starts selected.
            val options = hasConsultedPcp2Context.consultedPCPInput.options
                .map { option ->
                    ConsultedPcpOptionItem(
                        option.id,
                        option.label,
                        option.id == hasConsultedPcp2Context.consultedPCPInput.defaultValueId,
                        4
                    )
                }

            setState(
                HasConsultedPCP2LoadReducer(
                    options,
                    data,
                    data.hasConsultedPcp2Context.pageHeader,
                    data.hasConsultedPcp2Context.pageSubHeader,
                    data.hasConsultedPcp2Context.submitButtonTitle,
                    data.hasConsultedPcp2Context.consultedPCPInput.defaultValueId,
                    data.hasConsultedPcp2Context.consultedPCPInput.isRequired,
                    data.hasConsultedPcp2Context.pcpNameInput.isRequired
                )
            )

            viewModelScope.launch { endInitialLoadTrace() }
        }
    }

    override fun processImpl(action: HasConsultedPCP2Action) {
        when (action) {
            is OptionSelectedAction -> {
                // first throws NoSuchElementException if no option has the action's id. Items of
                // other types are skipped by the filter.
                val selectedOption = stateValue.options
                    .filterIsInstance<ConsultedPcpOptionItem>()
                    .first { option: ConsultedPcpOptionItem -> option.id == action.optionId }
                setState {
                    // Selection compares by identity, so only the instance found above is marked.
                    // Picking B from A, B, C gives false, true, false, and with duplicate ids only
                    // the first match is selected.
                    copy(options = options.map { it.copy(selected = it === selectedOption) }, selectedOptionId = action.optionId)
                }
            }

            is PcpNameChangedAction -> {
                // The name is stored as typed; it is trimmed only at submit.
                setState { copy(pcpName = action.value) }
            }

            is SubmitClickedAction -> {
                // Launched in viewModelScope because submit suspends on the channel send.
                viewModelScope.launch { submit() }
            }
        }
    }

    /** Sends the answer picked and the doctor's name once each required one is given. */
    private suspend fun submit() {
        // Returns without sending anything when the state's canSubmit is false.
        if (!stateValue.canSubmit) return
        setState { copy(isSubmitting = true) }
        // The name is trimmed here, so "  abc  " is sent as "abc". isSubmitting is already true
        // while this send waits for a collector.
        eventChannel.send(HasConsultedPCP2Event.Submit(HasConsultedPCP2Form(stateValue.selectedOptionId, stateValue.pcpName.trim())))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<HasConsultedPCP2State, HasConsultedPCP2ViewModel>
}
