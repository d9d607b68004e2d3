/*
 * Keeps the state of the edit-medication-details page and applies the page's actions to it. On
 * creation it loads the page data saved under "page", if any. Name and dose edits replace fields
 * of the medication details. Submit is passed through a conflated channel, which the fragment
 * collects to answer the page with the current details.
 */
package com.ralbevio.feature.wizard.presentation.editmedicationdetailspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import editmedicationdetails.EditMedicationAction
import editmedicationdetails.EditMedicationDetailsPageState
import editmedicationdetails.SetDose
import editmedicationdetails.SetName
import editmedicationdetails.Submit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = EditMedicationDetailsPageViewModel.Factory::class)
class EditMedicationDetailsPageViewModel @AssistedInject constructor(@Assisted initialState: EditMedicationDetailsPageState, val dispatcherProvider: DispatcherProvider, val savedStateHandle: SavedStateHandle,) : BaseViewModel<EditMedicationDetailsPageState, EditMedicationAction>(initialState) {

    /**
     * Conflated: send never suspends and only the latest undelivered action is kept, so several
     * Submits sent before collection arrive as one. receiveAsFlow hands each value to a single
     * collector.
     */
    private val actions = Channel<EditMedicationAction>(Channel.CONFLATED)
    val actionsFlow = actions.receiveAsFlow()

    init {
        // Dispatchers.Main queues the load instead of running it inside init, so the first state
        // the screen sees can be the empty initial one.
        viewModelScope.launch(Dispatchers.Main) { initializeState() }

    }

    /**
     * SetDose writes the strength field of the details.
     */
    override fun processImpl(action: EditMedicationAction) {
        when (action) {
            is SetName -> setState { copy(medicationDetails = medicationDetails.copy(name = action.name)) }
            is SetDose -> setState { copy(medicationDetails = medicationDetails.copy(strength = action.dose)) }
            is Submit -> viewModelScope.launch(Dispatchers.Main) {
                submitForm()
            }
        }
    }

    /** Reads the page from the saved state "page": the medication and its dosage. */
    private fun initializeState() {
        // With no "page" entry, the state stays as the fragment built it.
        savedStateHandle.get<PageData.EditMedicationDetailsPageData>("page")?.let { page -> setState { load(page) } }
    }

    /** Hands the details on to the screen, which answers the page. */
    private suspend fun submitForm() {
        actions.send(Submit)
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<EditMedicationDetailsPageState, EditMedicationDetailsPageViewModel>
}
