package flowcollect

import androidx.lifecycle.LifecycleOwner
import flows.collectFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while this owner (a fragment: its view) is started. */
fun <T> LifecycleOwner.collectOnLifecycle(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
    collectFlow(this, flow) { collector(it) }
