package insets

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Told of the window insets of the activity on screen. */
fun interface InsetsListener {
    fun onInsets(windowInsets: WindowInsetsCompat)
}

/** The system-bar insets of the app's windows, for screens drawn edge to edge. */
interface GlobalInsets {
    /** The latest insets; null before any window has reported them. */
    val insets: StateFlow<WindowInsetsCompat?>

    /** Tells [listener] of the latest and each new insets while [owner] is at least started. */
    fun addListener(owner: LifecycleOwner, listener: InsetsListener)

    fun register(owner: LifecycleOwner, listener: InsetsListener) = addListener(owner, listener)
    fun observe(owner: LifecycleOwner, listener: InsetsListener) = addListener(owner, listener)
    fun observeOn(owner: LifecycleOwner, listener: InsetsListener) = addListener(owner, listener)
    fun attach(owner: LifecycleOwner, listener: InsetsListener) = addListener(owner, listener)
    fun addInsetsListener(owner: LifecycleOwner, listener: InsetsListener) = addListener(owner, listener)
}

/**
 * [GlobalInsets] fed by every activity's decor view (registered as the Application's activity
 * lifecycle callbacks).
 */
class GlobalInsetsListener : GlobalInsets, Application.ActivityLifecycleCallbacks {
    private val latest = MutableStateFlow<WindowInsetsCompat?>(null)
    private val listeners = mutableMapOf<InsetsListener, LifecycleOwner>()

    override val insets: StateFlow<WindowInsetsCompat?> = latest.asStateFlow()

    fun publish(windowInsets: WindowInsetsCompat) {
        latest.value = windowInsets
        listeners.filterValues { it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .keys.forEach { it.onInsets(windowInsets) }
    }

    override fun addListener(owner: LifecycleOwner, listener: InsetsListener) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        listeners[listener] = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                latest.value?.let(listener::onInsets)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, windowInsets ->
            publish(windowInsets)
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
