/*
 * Drives the symptoms wizard step by holding its state and delegating loading, symptom changes and
 * saving to SymptomsUseCase. Page data saved under "page" triggers a load at creation. The load
 * and the save each produce an effect, which is sent on a channel the screen collects as a flow.
 * Symptom actions compute a new state in a coroutine and apply it only when the use case returns
 * one.
 */
package com.ralbevio.feature.wizard.presentation.symptoms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import symptoms.NextScreenEffect
import symptoms.SymptomAccepted
import symptoms.SymptomRemoved
import symptoms.SymptomSelected
import symptoms.SymptomsAction
import symptoms.SymptomsEffect
import symptoms.SymptomsEffectStart
import symptoms.SymptomsNavigate
import symptoms.SymptomsState
import symptoms.SymptomsStateUpdate
import usecase.SymptomsUseCase
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = SymptomsViewModel.Factory::class)
internal class SymptomsViewModel @AssistedInject constructor(
    val useCase: SymptomsUseCase,
    val dispatcherProvider: DispatcherProvider,
    @Assisted initialState: SymptomsState,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<SymptomsState, SymptomsAction>(initialState) {

    val effectChannel = Channel<SymptomsEffect>()
    val effects: Flow<SymptomsEffect> = effectChannel.receiveAsFlow()

    /**
     * Loading runs on the io dispatcher. If there is no "page" entry, no load starts and the state
     * stays as given.
     */
    init {
        savedStateHandle.get<PageData.SymptomsData>("page")?.let { initialData ->
            viewModelScope.launch(dispatcherProvider.io) {
                // send suspends until the effect is received, so the coroutine waits for a
                // collector instead of dropping the result.
                effectChannel.send(
                    useCase.loadSymptoms(
                        currentState = stateValue,
                        initialData = initialData,
                    )
                )
            }
        }
    }

    override fun processImpl(action: SymptomsAction) {
        when (action) {
            is SymptomSelected -> {
                val symptomName = action.sym
                // stateValue is read when the coroutine runs. A null result from the use case
                // leaves the state unchanged.
                viewModelScope.launch {
                    useCase.handleSymptomAction(
                        currentState = stateValue,
                        symptomName = symptomName,
                        expanded = true,
                    )?.let { newState -> setState { newState } }
                }
            }
            is SymptomAccepted -> {
                val symptomName = action.sym
                viewModelScope.launch {
                    // Passes expanded false, the same call that SymptomRemoved makes below.
                    useCase.handleSymptomAction(
                        currentState = stateValue,
                        symptomName = symptomName,
                        expanded = false,
                    )?.let { newState -> setState { newState } }
                }
            }
            is SymptomRemoved -> {
                val symptomName = action.sym
                viewModelScope.launch {
                    useCase.handleSymptomAction(
                        currentState = stateValue,
                        symptomName = symptomName,
                        expanded = false,
                    )?.let { newState -> setState { newState } }
                }
            }
            is SymptomsNavigate -> viewModelScope.launch { effectChannel.send(NextScreenEffect) }
            is SymptomsEffectStart -> viewModelScope.launch(dispatcherProvider.main) {
                effectChannel.send(useCase.saveSymptoms(symptomState = stateValue))
            }
            is SymptomsStateUpdate -> setState { action.stateUpdate(this) }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SymptomsState, SymptomsViewModel>
}
