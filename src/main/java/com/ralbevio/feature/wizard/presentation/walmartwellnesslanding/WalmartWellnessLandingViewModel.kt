package com.ralbevio.feature.wizard.presentation.walmartwellnesslanding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import channels.CoroutineChannel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import coroutines.CoroutineLauncher
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.EventFlow
import flows.EventFlowFactory
import javax.inject.Inject
import landingstate.LandingStateLambda
import launchblocks.LoadInitialBlock
import base.BaseViewModel
import walmartwellness.ButtonClickAction
import walmartwellness.ButtonTapBlock
import walmartwellness.WalmartEntryAction
import walmartwellness.WalmartLoadBlock
import walmartwellness.WalmartWellnessLandingAction
import walmartwellness.WalmartWellnessLandingState

@HiltViewModel
class WalmartWellnessLandingViewModel @Inject constructor(
    initialState : WalmartWellnessLandingState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<WalmartWellnessLandingState, WalmartWellnessLandingAction>(initialState){

    init {
        // Without page data, the state stays initial and no load is started.
        savedStateHandle.get<PageData.WalmartWellnessLandingData?>("page")?.let {
            pageData -> setState(LandingStateLambda(pageData, 9))
            // Launched from init, so this load runs once per view model instance and not on each
            // view recreation.
            CoroutineLauncher.launch(viewModelScope, null, null, WalmartLoadBlock(pageData, this, null), 3)
        }
    }

    /**
     * Property initializers run in textual order, so this is still unset while the init block
     * above runs synchronously.
     */
    val actionChannel: CoroutineChannel = Channel()
    val eventFlow: EventFlow = EventFlowFactory.fromChannel(actionChannel)

    override fun processImpl(action: WalmartWellnessLandingAction) {
        when (action) {
            is ButtonClickAction -> {
                CoroutineLauncher.launch(viewModelScope, null, null, ButtonTapBlock(this, action.type, null), 3)
            }
            is WalmartEntryAction -> {
                // Each entry action starts a new initial load, separate from the one started in
                // init.
                CoroutineLauncher.launch(viewModelScope, null, null, LoadInitialBlock(7, this, null), 3)
            }
        }
    }
}
