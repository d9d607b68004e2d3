package insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** Reads parts of a window's insets. */
object InsetsUtils {
    /** The room the navigation bar takes at each edge. */
    fun getNavigationBarInsets(windowInsets: WindowInsetsCompat): Insets =
        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
}
