/*
 * Backs the returning-patient page by loading the saved page entry into state and forwarding user
 * actions as one-shot events. The init load and every action dispatch run as coroutines launched
 * on dispatcherProvider.main, so their effects land after the current call returns. Events travel
 * through an unbuffered channel exposed as eventFlow, and each event reaches only one collector.
 */
package com.ralbevio.feature.wizard.presentation.returningpatient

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
import returningpatient.ReturningPatientAction
import returningpatient.ReturningPatientState

@HiltViewModel(assistedFactory = ReturningPatientViewModel.Factory::class)
internal class ReturningPatientViewModel @AssistedInject constructor(
    @Assisted initialState: ReturningPatientState,
    private val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturningPatientState, ReturningPatientAction>(initialState) {

    /**
     * The channel is a rendezvous channel with no buffer. Each send suspends its coroutine until
     * the screen side receives, so events wait rather than being dropped while nobody collects.
     */
    private val events = Channel<ReturningPatientEvent>()
    val eventFlow = events.receiveAsFlow()

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            val page = savedStateHandle.get<PageData.ReturningPatientPageData>("page")
            // Copies the current state and sets page even when the lookup returned null, so a
            // missing entry leaves page as null.
            setState { copy(page = page) }
        }
    }

    override fun processImpl(action: ReturningPatientAction) {
        when (action) {
            is ReturningPatientAction.Continue -> {
                viewModelScope.launch(dispatcherProvider.main) {
                    events.send(ReturningPatientEvent.Continue)
                }
            }

            is ReturningPatientAction.Select -> {
                // The id is read before launching so the event carries this action's id.
                val id = action.id

                viewModelScope.launch(dispatcherProvider.main) {
                    events.send(ReturningPatientEvent.Select(id))
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ReturningPatientState): ReturningPatientViewModel
    }
}
