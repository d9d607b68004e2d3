package com.ralbevio.grandrounds.extensions

import android.view.View

/** Fades this view in over [duration] ms, then runs [onEnd]. */
fun View.show(duration: Long, onEnd: (() -> Unit)? = null) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).withEndAction { onEnd?.invoke() }.start()
}

/** Fades this view out over [duration] ms, removes it from the layout, then runs [onEnd]. */
fun View.hide(duration: Long, onEnd: (() -> Unit)? = null) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
        onEnd?.invoke()
    }.start()
}
