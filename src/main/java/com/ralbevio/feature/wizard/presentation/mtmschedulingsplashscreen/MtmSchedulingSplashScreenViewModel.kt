package com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import l70.CoroutineLauncher
import flows.EventFlowFactory
import o70.MutableEventFlow
import o70.ReadOnlyEventFlowWrapper
import on.PageLambda
import or.ContinueAction
import or.ContinueBlock
import or.LoadSplashData
import or.MtmSchedulingSplashScreenAction
import or.MtmSchedulingSplashScreenState

class MtmSchedulingSplashScreenViewModel(
    initialState: MtmSchedulingSplashScreenState
) : BaseViewModel<MtmSchedulingSplashScreenState, MtmSchedulingSplashScreenAction>(initialState, false, 30) {

    /**
     * LoadSplashData only replaces state; ContinueAction launches ContinueBlock in viewModelScope,
     * which is cancelled when the view model is cleared.
     */
    val _events: MutableEventFlow = EventFlowFactory.createEventFlow()
    val eventFlow: ReadOnlyEventFlowWrapper = ReadOnlyEventFlowWrapper(_events)

    override fun processImpl(action: MtmSchedulingSplashScreenAction) {
        when (action) {
            is LoadSplashData -> setState(PageLambda(action.mtmSchedulingSplashScreenContext, 5))
            is ContinueAction -> CoroutineLauncher.launch(viewModelScope, null, null, ContinueBlock(this, null), 3)
        }
    }
}
