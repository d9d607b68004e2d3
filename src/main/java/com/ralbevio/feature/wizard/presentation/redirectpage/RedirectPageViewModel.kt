/*
 * Holds the redirect page's state and schedules a RedirectTimerTask on a Timer owned by this view
 * model, two seconds after each ScreenStarted. PageDataLoaded stores the page in state. Effects go
 * out through a shared flow, and the fragment submits the page on each one.
 */
package com.ralbevio.feature.wizard.presentation.redirectpage

import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import java.util.Timer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import viewmodel.AssistedViewModelFactory
import redirect.PageDataLoaded
import redirect.RedirectPageAction
import redirect.RedirectPageState
import redirect.RedirectTimerTask
import redirect.ScreenStarted
import base.BaseViewModel

@HiltViewModel(assistedFactory = RedirectPageViewModel.Factory::class)
class RedirectPageViewModel @AssistedInject constructor(
    @Assisted initialState: RedirectPageState,
    val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<RedirectPageState, RedirectPageAction>(initialState) {

    /**
     * The flow has no replay or buffer, so an effect emitted while nothing is collecting is
     * dropped.
     */
    val effects = MutableSharedFlow<Any>()
    val effectFlow = effects.asSharedFlow()

    /**
     * A java.util.Timer runs its tasks one after another on its own thread, which is ended in
     * onCleared.
     */
    val timer = Timer()

    override fun processImpl(action: RedirectPageAction) {
        when (action) {
            is PageDataLoaded -> setState { copy(pageData = action.pageData) }
            // The redirect task runs two seconds after the screen starts.
            is ScreenStarted -> timer.schedule(RedirectTimerTask(this), 2000L)
        }
    }

    /** The timer's thread ends with the screen. */
    override fun onCleared() {
        timer.cancel()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<RedirectPageState, RedirectPageViewModel>
}
