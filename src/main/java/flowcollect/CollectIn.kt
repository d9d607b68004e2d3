package flowcollect

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flows.collectFlow

/** Collects [flow] while this owner is at least started (a fragment: its view). */
fun <T> LifecycleOwner.collectIn(flow: Flow<T>, collector: FlowCollector<T>): Job = collectFlow(this, flow, collector)
