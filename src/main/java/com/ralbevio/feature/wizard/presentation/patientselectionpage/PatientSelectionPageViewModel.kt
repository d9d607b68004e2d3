package com.ralbevio.feature.wizard.presentation.patientselectionpage

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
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

@HiltViewModel
class PatientSelectionPageViewModel @Inject constructor(
    initialState: PatientSelectionState,
    dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<PatientSelectionState, PatientSelectionAction>(
    initialState = initialState
) {
    /**
     * Rendezvous channel: send suspends until a collector receives, and each state goes to only
     * one collector.
     */
    private val eventFlow: Channel<PatientSelectionState> =
        Channel<PatientSelectionState>()
    val stateFlow: Flow<PatientSelectionState> = eventFlow.receiveAsFlow()

    init {
        // The initial state is loaded once per ViewModel from savedStateHandle, on the main
        // dispatcher.
        viewModelScope.launch(Dispatchers.Main) { loadInitialState(savedStateHandle) }
    }

    override fun processImpl(action: PatientSelectionAction) {
        when (action) {
            is PatientChosen -> {
                val patient = action.patient
                setState { copy(selectedPatient = patient) }
                // Saving happens only when pageData is present; a null pageData skips the save
                // without notice.
                stateValue.pageData?.let { pageData ->
                    viewModelScope.launch { savePageData(pageData) }
                }

                // Analytics records only the patient's type, not who the patient is.
                ClickPatientEvent(patientChoice = patient.analyticsPatientType)
                    .emitEvent()
            }

            is ContinueToFamilySettings -> viewModelScope.launch { navigate(null) }
        }
    }
}
