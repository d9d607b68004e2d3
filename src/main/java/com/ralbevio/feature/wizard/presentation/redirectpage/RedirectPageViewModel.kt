package com.ralbevio.feature.wizard.presentation.redirectpage

import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import java.util.Timer
import javax.inject.Inject
import o70.n1_2
import o70.s_2
import redirect.PageDataLoaded
import redirect.RedirectPageAction
import redirect.RedirectPageState
import redirect.RedirectTimerTask
import redirect.ScreenStarted
import reducers.PageDataState
import base.BaseViewModel

@HiltViewModel
class RedirectPageViewModel @Inject constructor(
    initialState: RedirectPageState,
    val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<RedirectPageState, RedirectPageAction>(initialState) {

    val effects = s_2.b(0, 7, null)
    val effectFlow = n1_2(effects)

    /**
     * A java.util.Timer runs its tasks on one background thread, not the main thread. Every
     * ScreenStarted adds another task to it.
     */
    val timer = Timer()

    override fun processImpl(action: RedirectPageAction) {
        when (action) {
            is PageDataLoaded -> setState(PageDataState(action.pageData, 6))
            // The redirect task runs two seconds after the screen starts.
            is ScreenStarted -> timer.schedule(RedirectTimerTask(this), 2000L)
        }
    }
}
