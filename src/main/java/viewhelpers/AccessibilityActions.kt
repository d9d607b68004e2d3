/*
 * Labels a view's click action for screen readers by installing an accessibility delegate.
 */
package viewhelpers

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Names this view's click action for accessibility services ("double tap to [name]"). */
fun View.setAccessibilityAction(name: String?) {
    // This replaces any delegate the view had before.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // Calling super first keeps the node's default details before the labelled click
            // action is added.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, name))
        }
    })
}
