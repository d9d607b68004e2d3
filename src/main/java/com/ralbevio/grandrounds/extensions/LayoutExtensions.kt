package com.ralbevio.grandrounds.extensions

import android.app.Activity
import android.view.View

/** The width of the activity's display, in pixels. */
fun Activity.getWidth(): Int = resources.displayMetrics.widthPixels

/** Sets the view's layout width and/or height, in pixels (null leaves one as it is). */
fun View.setDimension(width: Int? = null, height: Int? = null) {
    val params = layoutParams
    if (params == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(
            width ?: android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            height ?: android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return
    }
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}
