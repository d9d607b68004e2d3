package safeclick

import android.view.View
import ui.ViewUtils

/** Has screen readers announce the view's click action as [label]. */
fun View.setAccessibilityClickAction(label: String) = ViewUtils.setActionLabel(this, label)
