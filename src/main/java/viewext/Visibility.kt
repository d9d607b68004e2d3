package viewext

import android.view.View

/** VISIBLE when true, GONE when false. */
fun Boolean.visibility(): Int = if (this) View.VISIBLE else View.GONE

/** VISIBLE when true, INVISIBLE (keeping its space) when false. */
fun Boolean.invisibleVisibility(): Int = if (this) View.VISIBLE else View.INVISIBLE
