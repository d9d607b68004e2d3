package visibilitylogger

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import analytics.Ampli
import dispatchers.DispatcherProvider

/**
 * Tells [onVisible] which of the watched views ([watch], each by an id) have come on screen, each
 * once per screen ([screenName]); [eventName] names what is being seen.
 */
class ViewVisibilityLogger(
    private val owner: LifecycleOwner,
    val eventName: String,
    val screenName: String?,
    private val ampli: Ampli,
    private val dispatcherProvider: DispatcherProvider,
    private val onVisible: (List<String>) -> Unit,
) {
    private val seen = mutableSetOf<String>()

    /** Reports [id] the first time [view] is at least partly on screen; it is watched while it is in a window. */
    fun watch(view: View, id: String) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.isShown && view.getGlobalVisibleRect(Rect())) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (seen.add(id)) onVisible(listOf(id))
                }
            }
        }
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // A view that leaves its window (its screen is gone, or it is scrolled away) lets go of the
        // window's observer, and watches again when it comes back unseen.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (id !in seen) v.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        })
    }
}
