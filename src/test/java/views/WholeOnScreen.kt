package views

import android.graphics.Rect
import android.view.View

/** The view shows whole in its window: visible, neither cut off nor without width or height. */
fun View.wholeOnScreen() = Rect().let { getGlobalVisibleRect(it) && it.width() == width && it.height() == height && height > 0 }
