/*
 * Holds the confirmation page's state and turns the user's yes/no choice into a one-off event.
 * ScreenStateReducer stores page data in state, which the fragment renders. ConfirmationSelected
 * emits ChiefConcernConfirmationUpdateSuccess, which the fragment collects to submit the page. The
 * initial state comes in through the assisted Factory.
 */
package com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage

import androidx.lifecycle.viewModelScope
import confirmationpage.ChiefConcernConfirmationPageAction
import confirmationpage.ChiefConcernConfirmationPageEvent
import confirmationpage.ChiefConcernConfirmationPageState
import confirmationpage.ChiefConcernConfirmationUpdateSuccess
import confirmationpage.ConfirmationSelected
import confirmationpage.ScreenStateReducer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = ChiefConcernConfirmationPageViewModel.Factory::class)
class ChiefConcernConfirmationPageViewModel @AssistedInject constructor(
    @Assisted initialState: ChiefConcernConfirmationPageState,
): BaseViewModel<ChiefConcernConfirmationPageState, ChiefConcernConfirmationPageAction>(initialState) {

    /**
     * Created with no replay and no buffer, so emit waits for current collectors. An event emitted
     * while nothing collects is dropped, not kept for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<ChiefConcernConfirmationPageEvent>()

    val events = mutableEvents.asSharedFlow()

    override fun processImpl(action: ChiefConcernConfirmationPageAction) {
        when (action) {
            is ScreenStateReducer -> {
                val pageData = action.screenState
                setState { copy(data = pageData) }
            }
            is ConfirmationSelected -> {
                val selected = action.selected
                // Emitting needs a coroutine because emit suspends until collectors take the
                // event.
                viewModelScope.launch {
                    mutableEvents.emit(ChiefConcernConfirmationUpdateSuccess(selected))
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ChiefConcernConfirmationPageState): ChiefConcernConfirmationPageViewModel
    }
}
