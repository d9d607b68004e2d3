/*
 * Holds the custom-medication page state and turns UI actions into either state changes or a
 * one-shot save event. It starts from the state supplied by the assisted factory. In init, it
 * passes any page data saved under "page" in SavedStateHandle to load inside setState. Text and
 * dosage actions rewrite the state, while SaveClick is forwarded through a conflated channel that
 * the screen reads as events.
 */
package com.ralbevio.feature.wizard.presentation.addcustommedicationpage

import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import custommedication.AddCustomMedicationPageAction
import custommedication.AddCustomMedicationPageActionType
import custommedication.AddCustomMedicationPageState
import custommedication.CustomDosageChanged
import com.ralbevio.data.wizard.domain.model.PageData
import custommedication.SaveClick
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AddCustomMedicationPageViewModel.Factory::class)
class AddCustomMedicationPageViewModel @AssistedInject constructor(
    @Assisted initialState: AddCustomMedicationPageState,
    private val dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<AddCustomMedicationPageState, AddCustomMedicationPageActionType>(
    initialState
) {
    /**
     * CONFLATED keeps only the newest unreceived item, so several save taps made while nothing is
     * collecting leave a single pending SaveClick. receiveAsFlow hands each item to just one
     * collector.
     */
    private val actionFlow = Channel<AddCustomMedicationPageActionType>(Channel.CONFLATED)

    val events = actionFlow.receiveAsFlow()

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            // If there is no "page" entry, the state stays the factory-supplied initial state.
            savedStateHandle.get<PageData.AddCustomMedicationPageData>("page")?.let { page -> setState { load(page) } }
        }
    }

    override fun processImpl(action: AddCustomMedicationPageActionType) {
        when (action) {
            is AddCustomMedicationPageAction -> {
                val text = action.value

                // The positional argument replaces only the state's first constructor property,
                // which is a String per the fragment's initial state, and keeps the rest.
                setState { copy(text) }
            }

            is CustomDosageChanged -> setState { copy(dosage = dosage.copy(value = action.value)) }

            SaveClick -> {
                // Sending to a conflated channel never suspends. The coroutine only provides the
                // suspend context that send requires.
                viewModelScope.launch(dispatcherProvider.main) {
                    actionFlow.send(SaveClick)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddCustomMedicationPageState): AddCustomMedicationPageViewModel
    }
}
