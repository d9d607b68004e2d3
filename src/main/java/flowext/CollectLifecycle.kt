package flowext

import androidx.fragment.app.Fragment
import flows.collectFlow
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while the fragment's view is at least started. */
fun <T> Fragment.collectLifecycle(flow: Flow<T>, collector: suspend (T) -> Unit) = collectFlow(this, flow) { collector(it) }
