/*
 * Keeps two separate states for the medical overview page. The base state is set once from the
 * "page" saved-state entry when that entry exists. A MedicalOverviewInput holds the two field
 * values and is republished through uiStateFlow on every change. Submit is echoed back out on
 * actionFlow so collectors can react to it.
 */
package com.ralbevio.feature.wizard.presentation.medicaloverview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import overview.MedicalOverviewAction
import overview.MedicalOverviewInput
import overview.MedicalOverviewState

@HiltViewModel(assistedFactory = MedicalOverviewViewModel.Factory::class)
class MedicalOverviewViewModel @AssistedInject constructor(
    @Assisted initialState: MedicalOverviewState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<MedicalOverviewState, MedicalOverviewAction>(initialState) {

    /**
     * No replay and no buffer: emit suspends until every subscriber has taken the value, and with
     * no subscriber the value is dropped.
     */
    private val actionChannel = MutableSharedFlow<MedicalOverviewAction>()
    /**
     * Each change copies this value before publishing it. StateFlow skips values equal to the
     * current one, so setting firstValue to the text it already holds notifies no collector.
     */
    private var currentState: MedicalOverviewInput = MedicalOverviewInput()
    val actionFlow: SharedFlow<MedicalOverviewAction> = actionChannel.asSharedFlow()

    private val mutableUiStateFlow = MutableStateFlow(currentState)
    val uiStateFlow: StateFlow<MedicalOverviewInput> = mutableUiStateFlow

    init {
        // get returns null when the entry is absent; the state then stays as the initial state the
        // factory was given.
        savedStateHandle.get<PageData.MedicalOverviewData>("page")?.let { page ->
            setState { MedicalOverviewState.from(page = page) }
        }
    }

    override fun processImpl(action: MedicalOverviewAction) {
        when (action) {
            is MedicalOverviewAction.FirstChanged -> {
                currentState = currentState.copy(firstValue = action.value)
                mutableUiStateFlow.value = currentState
            }
            is MedicalOverviewAction.SecondChanged -> {
                currentState = currentState.copy(secondValue = action.value)
                mutableUiStateFlow.value = currentState
            }
            is MedicalOverviewAction.Submit -> {
                // Launched because emit can suspend while it waits for subscribers, and
                // processImpl itself does not suspend.
                viewModelScope.launch { submitOverview() }
            }
        }
    }

    private suspend fun submitOverview() {
        actionChannel.emit(MedicalOverviewAction.Submit)
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: MedicalOverviewState): MedicalOverviewViewModel
    }
}
