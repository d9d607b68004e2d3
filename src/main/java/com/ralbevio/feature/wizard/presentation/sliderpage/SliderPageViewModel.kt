package com.ralbevio.feature.wizard.presentation.sliderpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import channels.CoroutineChannel
import kotlinx.coroutines.channels.Channel
import coroutines.CoroutineLauncher
import flows.EventFlowFactory
import flow.Flow2
import reducer.PageStateReducer
import slider.BackAction
import slider.ContinueAction
import slider.InitialLoadJob
import slider.PageSelectedAction
import slider.SliderPageAction
import slider.SliderPageNavigationJob
import slider.SliderPageState
import base.BaseViewModel

class SliderPageViewModel(
    initialState: SliderPageState,
    val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<SliderPageState, SliderPageAction>(initialState, false, 30) {

    /**
     * effectFlow is the read side of effectChannel. Effects are sent to the channel and observed
     * through the flow.
     */
    val effectChannel: CoroutineChannel = Channel()
    val effectFlow: Flow2 = EventFlowFactory.asFlow(effectChannel)

    init {
        // Starts the initial load as soon as the view model exists. It runs in viewModelScope, so
        // it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, InitialLoadJob(this, null), 3)
    }

    override fun processImpl(action: SliderPageAction) {
        when (action) {
            // The flag tells the navigation job whether to move forward (true) or back (false).
            is BackAction ->
                CoroutineLauncher.launch(viewModelScope, null, null, SliderPageNavigationJob(this, false, null), 3)

            is ContinueAction ->
                CoroutineLauncher.launch(viewModelScope, null, null, SliderPageNavigationJob(this, true, null), 3)

            is PageSelectedAction -> setState(PageStateReducer(action.value, 15))
        }
    }
}
