package utils

import visibility.toVisibility

object ContextUtils {
    /** View.VISIBLE when [show] holds, else View.GONE. */
    fun toVisibility(show: Boolean): Int = show.toVisibility()
}
