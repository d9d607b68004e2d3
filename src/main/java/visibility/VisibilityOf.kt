package visibility

import android.view.View

/** VISIBLE when [visible], GONE otherwise. */
fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

/** GONE when [visible], VISIBLE otherwise. */
fun inverseVisibilityOf(visible: Boolean): Int = visibilityOf(!visible)
