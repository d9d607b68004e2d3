/*
 * Turns disclaimer actions into state and one-off events. A load action copies the page data into
 * the state, and a submit action emits a Submit event on eventFlow from a coroutine in the view
 * model scope.
 */
package com.ralbevio.feature.wizard.presentation.disclaimerpage

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import disclaimer.DisclaimerAction
import disclaimer.DisclaimerLoadAction
import disclaimer.DisclaimerPageStateHolder
import disclaimer.DisclaimerSubmitAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = DisclaimerPageViewModel.Factory::class)
class DisclaimerPageViewModel @AssistedInject constructor(
    @Assisted initialState: DisclaimerPageStateHolder
) : BaseViewModel<DisclaimerPageStateHolder, DisclaimerAction>(initialState = initialState) {

    /**
     * The flow has no replay or buffer, so emit waits until every current subscriber takes the
     * event, and a Submit emitted while nothing collects is dropped rather than delivered later.
     */
    private val events = MutableSharedFlow<DisclaimerEvent>()
    val eventFlow = events.asSharedFlow()

    override fun processImpl(action: DisclaimerAction) {
        when (action) {
            is DisclaimerLoadAction -> {
                setState { copy(pageData = action.pageData) }
            }
            is DisclaimerSubmitAction -> {
                viewModelScope.launch {
                    events.emit(DisclaimerEvent.ActionTrigger.Submit())
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: DisclaimerPageStateHolder): DisclaimerPageViewModel
    }
}
