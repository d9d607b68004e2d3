/*
 * Loads the completion page data from the saved state into the loading state and turns Next and
 * Back taps into one-off events the screen handles. Events travel over a rendezvous channel, so
 * each send waits for the screen to collect it.
 */
package com.ralbevio.feature.wizard.presentation.complete

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import completecontract.BackAction
import completecontract.CompleteAction
import completecontract.CompleteState
import completecontract.NextAction
import completecontract.asSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = CompleteViewModel.Factory::class)
@StabilityInferred(parameters = 0)
class CompleteViewModel @AssistedInject constructor(
    @Assisted initialState: CompleteState,
    savedStateHandle: SavedStateHandle,
): BaseViewModel<CompleteState, CompleteAction>(initialState) {

    /**
     * A default Channel() has no buffer; receiveAsFlow hands each event to a single collector.
     */
    private val actions = Channel<CompleteAction>()
    val eventFlow = actions.receiveAsFlow()

    init {
        // Without page data the state keeps its initial loading value and the initial load trace
        // is not ended.
        savedStateHandle.get<PageData.CompleteData>("page")?.let { completeData ->
            setState { copy(loadingState = loadingState.asSuccess(completeData)) }
            viewModelScope.launch { endInitialLoadTrace() }
        }

    }

    override fun processImpl(action: CompleteAction) {
        when (action) {
            is NextAction -> {
                // Next and Back both go to the screen as events, which end the wizard or go back.
                viewModelScope.launch { actions.send(NextAction) }
            }
            is BackAction -> {
                viewModelScope.launch { actions.send(BackAction) }
            }
        }
    }

    /**
     * Hilt uses this factory to pass in the fragment's initial state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CompleteState, CompleteViewModel>
}
