/*
 * Keeps the multiple choice page in state and relays taps: LoadPageAction stores the page and ends
 * the initial load trace, and SelectChoiceAction sends the chosen Choice on eventFlow, which the
 * fragment turns into the page's answer.
 */
package com.ralbevio.feature.wizard.presentation.multichoicepage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.common.Choice
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.EventFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pr.LoadPageAction
import pr.MultiChoicePageAction
import pr.MultiChoicePageState
import pr.SelectChoiceAction
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = MultiChoicePageViewModel.Factory::class)
class MultiChoicePageViewModel @AssistedInject constructor(
    @Assisted initialState: MultiChoicePageState
) : BaseViewModel<MultiChoicePageState, MultiChoicePageAction>(initialState, false) {

    /**
     * Channel() is a rendezvous channel, so each send waits in its own coroutine until the
     * fragment's collector takes the choice.
     */
    val _events = Channel<Choice>()
    val eventFlow: Flow<Choice> = EventFlowFactory.asFlow(_events)

    override fun processImpl(action: MultiChoicePageAction) {
        when (action) {
            is LoadPageAction -> {
                val data = action.multiChoicePageData
                setState { copy(multiChoicePageData = data) }
                // Runs on every LoadPageAction, including the one sent again after the view is
                // recreated.
                viewModelScope.launch { endInitialLoadTrace() }
            }

            is SelectChoiceAction -> {
                viewModelScope.launch { _events.send(action.choice) }
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MultiChoicePageState, MultiChoicePageViewModel>
}
