/*
 * Holds the splash page's state and turns its two actions into effects: LoadSplashData stores the
 * given page, and ContinueAction sends a ContinueEvent that the fragment collects from eventFlow
 * to submit the page.
 */
package com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import viewmodel.AssistedViewModelFactory
import flows.EventFlowFactory
import or.ContinueAction
import or.ContinueEvent
import or.LoadSplashData
import or.MtmSchedulingSplashScreenAction
import or.MtmSchedulingSplashScreenState

@HiltViewModel(assistedFactory = MtmSchedulingSplashScreenViewModel.Factory::class)
class MtmSchedulingSplashScreenViewModel @AssistedInject constructor(
    @Assisted initialState: MtmSchedulingSplashScreenState
) : BaseViewModel<MtmSchedulingSplashScreenState, MtmSchedulingSplashScreenAction>(initialState, false) {

    /**
     * Sends run in viewModelScope, so a pending one is cancelled when the view model is cleared.
     */
    val _events: Channel<ContinueEvent> = EventFlowFactory.createEventFlow()
    val eventFlow = EventFlowFactory.asFlow(_events)

    override fun processImpl(action: MtmSchedulingSplashScreenAction) {
        // Each ContinueAction sends its own event, so two taps lead to two events.
        when (action) {
            is LoadSplashData -> setState { copy(page = action.mtmSchedulingSplashScreenContext) }
            is ContinueAction -> viewModelScope.launch { _events.send(ContinueEvent) }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MtmSchedulingSplashScreenState, MtmSchedulingSplashScreenViewModel>
}
