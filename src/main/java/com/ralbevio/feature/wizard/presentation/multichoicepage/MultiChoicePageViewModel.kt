package com.ralbevio.feature.wizard.presentation.multichoicepage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import base.BaseViewModel
import l70.CoroutineLauncher
import n70.CoroutineChannel
import flows.EventFlowFactory
import o70.Flow2
import on.PageLambda
import pr.LoadPageAction
import pr.MultiChoiceLoadBlock
import pr.MultiChoicePageAction
import pr.MultiChoicePageState
import pr.SelectChoiceAction
import pr.SelectChoiceBlock

class MultiChoicePageViewModel(
    initialState: MultiChoicePageState
) : BaseViewModel<MultiChoicePageState, MultiChoicePageAction>(initialState, false, 30) {

    val _events: CoroutineChannel = Channel()
    val eventFlow: Flow2 = EventFlowFactory.asFlow(_events)

    override fun processImpl(action: MultiChoicePageAction) {
        when (action) {
            is LoadPageAction -> {
                val data = action.multiChoicePageData
                // State is set synchronously before the load coroutine starts, so observers see
                // the page data first.
                setState(PageLambda(data, 12))
                CoroutineLauncher.launch(viewModelScope, null, null, MultiChoiceLoadBlock(data, this, null), 3)
            }

            is SelectChoiceAction -> {
                // Each selection launches its own coroutine and earlier ones are not cancelled, so
                // several can run at once.
                CoroutineLauncher.launch(viewModelScope, null, null, SelectChoiceBlock(this, action.choice, null), 3)
            }
        }
    }
}
