package flowcollect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Collects [flow] while this owner is at least created. */
fun <T> LifecycleOwner.collectOnCreated(flow: kotlinx.coroutines.flow.Flow<T>, collector: suspend (T) -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED) { flow.collect { collector(it) } } }
