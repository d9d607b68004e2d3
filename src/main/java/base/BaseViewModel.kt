package base

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import performance.TraceSpan

/**
 * A screen's view model: it holds the screen's state [S], which only [setState] changes, and
 * takes the user's actions [A] through [process]. With [logActions] each action is logged.
 */
abstract class BaseViewModel<S, A>(
    initialState: S,
    private val logActions: Boolean = false,
) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)

    /** The screen's state; a new value for each change. */
    val stateFlow: StateFlow<S> = mutableState.asStateFlow()

    val stateValue: S get() = mutableState.value

    /** Replaces the state with what [reducer] makes of the current one (atomically). */
    fun setState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }

    /** Hands [action] to the view model. */
    fun process(action: A) {
        if (logActions) Log.d(javaClass.simpleName, "process $action")
        processImpl(action)
    }

    abstract fun processImpl(action: A)

    /** The span of the screen's first load, when the screen hands one in. */
    var initialLoadSpan: TraceSpan? = null

    /** Ends the first load's span (once): the view model calls it when its first content is ready. */
    fun endInitialLoadTrace() {
        initialLoadSpan?.end()
        initialLoadSpan = null
    }
}
