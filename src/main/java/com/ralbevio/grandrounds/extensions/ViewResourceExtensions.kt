package com.ralbevio.grandrounds.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Shows the drawable [resId]; none (0 or null) clears the image. */
fun ImageView.setImageResource(@DrawableRes resId: Int?) = setImageResource(resId ?: 0)

/** Shows the text [resId]; none (0 or null) clears the text. */
fun TextView.setTextResource(@StringRes resId: Int?) {
    text = if (resId == null || resId == 0) null else context.getString(resId)
}

/** Scrolls this view's content back to its top. */
fun View.smoothScrollToTop() = scrollTo(scrollX, 0)
