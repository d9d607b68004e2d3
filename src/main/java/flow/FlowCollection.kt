package flow

import androidx.lifecycle.LifecycleOwner
import flows.collectFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object FlowCollection {
    /** Collects [flow] while [owner] (a fragment: its view) is started. */
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, collector: suspend (T) -> Unit): Job =
        collectFlow(owner, flow) { collector(it) }
}
