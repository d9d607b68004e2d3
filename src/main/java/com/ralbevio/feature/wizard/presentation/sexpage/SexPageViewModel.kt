/*
 * Backs the sex-selection page. It loads the saved page entry into state on the main dispatcher,
 * records the option the user picks, and emits a Continue event through an unbuffered channel read
 * as eventFlow. A selection updates state synchronously inside processImpl, while Continue is sent
 * from a launched coroutine that suspends until a collector receives it.
 */
package com.ralbevio.feature.wizard.presentation.sexpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sexpage.SexPageAction
import sexpage.SexPageState

@HiltViewModel(assistedFactory = SexPageViewModel.Factory::class)
internal class SexPageViewModel @AssistedInject constructor(
    @Assisted initialState: SexPageState,
    private val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<SexPageState, SexPageAction>(initialState) {

    val events = Channel<SexPageEvent>()
    val eventFlow = events.receiveAsFlow()

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            val page = savedStateHandle.get<PageData.SexPageData>("page")
            setState { copy(page = page) }
        }
    }

    override fun processImpl(action: SexPageAction) {
        when (action) {
            is SexPageAction.Select -> {
                val id = action.id
                // Looks the id up among the options of stateValue.sexQuestion. If the question is
                // absent or no option has that id, error throws IllegalStateException before
                // setState, leaving state unchanged. For example, with options a and b, a Select
                // for c throws, while a Select for b stores option b as selectedOption.
                val selectedOption = stateValue
                    .sexQuestion
                    ?.options
                    ?.firstOrNull {
                        it.id == id
                    } ?: error("Unexpected null selectedOption value for $id")

                setState { copy(selectedOption = selectedOption) }
            }

            is SexPageAction.Continue -> {
                viewModelScope.launch(dispatcherProvider.main) {
                    events.send(SexPageEvent.Continue)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: SexPageState): SexPageViewModel
    }
}
