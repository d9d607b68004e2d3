package visibility

import android.view.View

/** VISIBLE when true, GONE when false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** GONE when true, VISIBLE when false. */
fun Boolean.toInvertedVisibility(): Int = (!this).toVisibility()
