/*
 * Holds the patient selection page state and sends one-shot state snapshots to the fragment. On
 * creation it loads the page data stored under "page" in SavedStateHandle into the title and
 * patient list. Choosing a patient records it in the state, sends a snapshot when page data is
 * loaded, and emits a Click Patient analytics event. Continuing to family settings sends a
 * snapshot with no patient.
 */
package com.ralbevio.feature.wizard.presentation.patientselectionpage

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import patientselection.ContinueToFamilySettings
import patientselection.PatientChosen
import patientselection.PatientSelectionAction
import patientselection.PatientSelectionState
import base.BaseViewModel

@HiltViewModel(assistedFactory = PatientSelectionPageViewModel.Factory::class)
class PatientSelectionPageViewModel @AssistedInject constructor(
    @Assisted initialState: PatientSelectionState,
    dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<PatientSelectionState, PatientSelectionAction>(
    initialState = initialState
) {
    /**
     * A rendezvous channel: each send suspends its coroutine until the fragment's collector
     * receives the state.
     */
    private val eventFlow: Channel<PatientSelectionState> =
        Channel<PatientSelectionState>()
    val events: Flow<PatientSelectionState> = eventFlow.receiveAsFlow()

    init {
        // Dispatchers.Main posts the load instead of running it inline, so the saved page is
        // applied after construction returns.
        viewModelScope.launch(Dispatchers.Main) { loadInitialState(savedStateHandle) }
    }

    override fun processImpl(action: PatientSelectionAction) {
        when (action) {
            is PatientChosen -> {
                val patient = action.patient
                setState { copy(selectedPatient = patient) }
                // Nothing is sent when the saved state had no "page". In that case the choice
                // stays in the state without reaching the fragment.
                stateValue.pageData?.let { pageData ->
                    viewModelScope.launch { savePageData(pageData) }
                }

                // The patient's analyticsPatientType becomes the "Patient Choice" property of the
                // event.
                ClickPatientEvent(patientChoice = patient.analyticsPatientType)
                    .emitEvent()
            }

            is ContinueToFamilySettings -> viewModelScope.launch { navigate(null) }
        }
    }

    /** Reads the page from the saved state "page": its patients. */
    private fun loadInitialState(savedStateHandle: SavedStateHandle) {
        // A missing or null "page" returns early and keeps the initial state with null title and
        // an empty patient list.
        val page = savedStateHandle.get<PageData.PatientSelectionPageData>("page") ?: return
        setState { copy(pageData = page, title = page.patientSelectionPageContext.title, patients = page.patientSelectionPageContext.patients) }
    }

    /** Hands the choice on to the screen, which answers the page with it. */
    private suspend fun savePageData(pageData: PageData.PatientSelectionPageData) {
        // The snapshot is read from stateValue when the coroutine runs, so it carries the
        // selectedPatient held at that moment.
        eventFlow.send(stateValue.copy(pageData = pageData))
    }

    /** Hands the state on with [patient] as the choice; none leaves the page without an answer (the family settings). */
    private suspend fun navigate(patient: com.ralbevio.data.wizard.domain.model.patientselectionpage.Patient?) {
        eventFlow.send(stateValue.copy(selectedPatient = patient))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PatientSelectionState, PatientSelectionPageViewModel>
}
