package lifecycleflow

import androidx.lifecycle.LifecycleOwner
import flowcollect.collectOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while [owner] is started (the form that the payment page calls). */
fun <T> collectOnLifecycle(owner: LifecycleOwner, flow: Flow<T>, collector: suspend (T) -> Unit): Job =
    owner.collectOnLifecycle(flow, collector)
