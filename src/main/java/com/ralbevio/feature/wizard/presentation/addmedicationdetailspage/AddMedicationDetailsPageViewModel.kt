/*
 * Holds the medication details step's state, restores it from saved page data when there is any,
 * and turns a submit click into a one-shot SubmitMedication signal. The state starts from the
 * value the fragment gives the assisted factory. The init block can replace that value later, once
 * its coroutine runs on the main dispatcher. Submits go out through a conflated channel that is
 * exposed as actionFlow.
 */
package com.ralbevio.feature.wizard.presentation.addmedicationdetailspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.Ampli
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import medicationui.MedicationAction
import medicationui.MedicationDetailsPageState
import medicationui.MedicationNameChanged
import medicationui.SubmitClicked
import medicationui.SubmitMedication
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData

@HiltViewModel(assistedFactory = AddMedicationDetailsPageViewModel.Factory::class)
class AddMedicationDetailsPageViewModel @AssistedInject constructor(
    @Assisted initialState: MedicationDetailsPageState,
    private val dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<MedicationDetailsPageState, MedicationAction>(
    initialState = initialState
) {

    /**
     * Conflated: if several submits arrive before actionFlow is collected, only the last one is
     * delivered. Because of receiveAsFlow, each value reaches a single collector.
     */
    private val actionChannel = Channel<Any>(Channel.CONFLATED)
    val actionFlow = actionChannel.receiveAsFlow()

    init {
        viewModelScope.launch(dispatcherProvider.main()) {
            // If the SavedStateHandle has no page data under "page", the state stays at the
            // factory's initial value.
            savedStateHandle.get<PageData.AddMedicationDetailsPageData>("page")?.let { page -> setState { load(page) } }
        }
    }

    override fun processImpl(action: MedicationAction) {
        when (action) {
            is MedicationNameChanged -> {
                setState { copy(dosage = dosage.copy(value = action.name), details = details.copy(dosage = action.name)) }
            }

            is SubmitClicked -> {
                viewModelScope.launch(dispatcherProvider.main()) {
                    actionChannel.send(SubmitMedication)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: MedicationDetailsPageState): AddMedicationDetailsPageViewModel
    }
}
