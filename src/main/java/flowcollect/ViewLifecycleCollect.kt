package flowcollect

import androidx.fragment.app.Fragment
import flows.collectFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while this fragment's view is started. */
fun <T> Fragment.collectWhileViewLifecycleActive(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
    collectFlow(this, flow) { collector(it) }
