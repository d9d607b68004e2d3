package lifecycleobservers

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Calls [onPause] each time [lifecycle] (a screen of [activity]) pauses. */
class ActivityLifecycleObserver(
    val activity: Activity,
    val lifecycle: Lifecycle,
    private val onPause: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) = onPause()
}
