package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Collects [flow] while [owner] is at least started, stopping when it stops and starting over when
 * it starts again. A fragment collects for its view's life.
 */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}

@JvmName("collectFlowOf")
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, collector: FlowCollector<T>): Job = collectFlow(this, flow, collector)

fun <T> LifecycleOwner.collectWithLifecycle(flow: Flow<T>, collector: FlowCollector<T>): Job =
    collectFlow(this, flow, collector)

fun <T> LifecycleOwner.observe(flow: Flow<T>, collector: FlowCollector<T>): Job = collectFlow(this, flow, collector)

/** One-off events from a view model: each is received by one collector, once. */
object EventFlowFactory {
    fun <T> createEventFlow(): Channel<T> = Channel()

    fun <T> asFlow(channel: Channel<T>): Flow<T> = channel.receiveAsFlow()

    fun <T> fromChannel(channel: Channel<T>): Flow<T> = asFlow(channel)
}

fun <T> LifecycleOwner.collectIn(flow: Flow<T>, collector: FlowCollector<T>): Job = collectFlow(this, flow, collector)
