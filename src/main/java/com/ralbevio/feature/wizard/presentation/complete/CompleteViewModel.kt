package com.ralbevio.feature.wizard.presentation.complete

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import completecontract.BackAction
import completecontract.CompleteAction
import completecontract.CompleteNavigator
import completecontract.CompletePageLoader
import completecontract.CompleteState
import completecontract.NextAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel
@StabilityInferred(parameters = 0)
class CompleteViewModel @Inject constructor(
    initialState: CompleteState,
    savedStateHandle: SavedStateHandle,
): BaseViewModel<CompleteState, CompleteAction>(initialState) {

    private val actions = Channel<CompleteAction>()
    val eventFlow = actions.receiveAsFlow()

    init {
        // With no "page" argument, the state is left as given and no loader is launched.
        savedStateHandle.get<PageData.CompleteData>("page")?.let { completeData ->
            setState { copy(loadingState = loadingState.asSuccess(completeData)) }
            viewModelScope.launch(block = CompletePageLoader(completeData, this, null))
        }

    }

    override fun processImpl(action: CompleteAction) {
        when (action) {
            is NextAction -> {
                // Next and Back launch the same navigator block and differ only in the boolean
                // flag.
                viewModelScope.launch(block = CompleteNavigator(this, true, null))
            }
            is BackAction -> {
                viewModelScope.launch(block = CompleteNavigator(this, false, null))
            }
        }
    }
}
