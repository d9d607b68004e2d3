package ui

import android.os.SystemClock
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Click and accessibility helpers for views. */
object ViewUtils {
    private const val SINGLE_CLICK_MILLIS = 600L
    private const val PRESSED_SCALE = 0.97f
    private const val PRESS_MILLIS = 80L

    @JvmStatic
    fun setOnClickListener(view: View, onClick: () -> Unit) = view.setOnClickListener { onClick() }

    @JvmStatic
    fun setOnClick(view: View, onClick: () -> Unit) = setOnClickListener(view, onClick)

    @JvmStatic
    fun setOnClickAction(view: View, onClick: () -> Unit) = setOnClickListener(view, onClick)

    @JvmStatic
    fun setClickAction(view: View, onClick: () -> Unit) = setOnClickListener(view, onClick)

    @JvmStatic
    fun setClickListener(view: View, onClick: () -> Unit) = setOnClickListener(view, onClick)

    /** Runs [onClick] for a click, ignoring further clicks that come within 600 ms of it. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, onClick: () -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= SINGLE_CLICK_MILLIS) {
                lastClick = now
                onClick()
            }
        }
    }

    /** Runs [clickListener] for a click, after the view's short press (scale) animation. */
    @JvmStatic
    fun setAnimatedClickListener(view: View, clickListener: () -> Unit) = view.setOnClickListener {
        view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_MILLIS).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_MILLIS).start()
            clickListener()
        }.start()
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Has screen readers announce the view's click action as [label] ("Double tap to [label]"). */
    @JvmStatic
    fun setActionLabel(view: View, label: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK, label
                    )
                )
            }
        })
    }

    /** Has screen readers announce the view as [accessibilityLabel], with [uiRole] as its kind ("Back, Button"). */
    @JvmStatic
    fun setAccessibility(view: View, uiRole: String, accessibilityLabel: String) {
        view.contentDescription = accessibilityLabel
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = uiRole
            }
        })
    }
}
