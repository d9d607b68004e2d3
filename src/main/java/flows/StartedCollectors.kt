package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while the fragment's view is started. */
fun <T> Fragment.collectWhenStarted(flow: Flow<T>, collector: suspend (T) -> Unit): Job = collectFlow(this, flow) { collector(it) }

/** The scope of the fragment's view (cancelled when the view is destroyed). */
fun Fragment.viewLifecycleScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
