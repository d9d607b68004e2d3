package com.ralbevio.grandrounds.extensions

import android.view.View
import androidx.core.view.isVisible
import com.ralbevio.grandrounds.R

/**
 * Shows this view (measured within [maxWidth]) when it is hidden, else hides it; [arrowView] turns to point up
 * while it is shown. [onToggled] runs after the change.
 */
fun View.expandOrCollapse(maxWidth: Int, arrowView: View, onToggled: () -> Unit = {}) {
    val expand = !isVisible
    if (expand) measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
    isVisible = expand
    arrowView.rotation = if (expand) 180f else 0f
    onToggled()
}

/** What a reader says of this view's state: expanded while shown, else collapsed. */
fun View.getExpandOrCollapseDescription(): String =
    context.getString(if (isVisible) R.string.member_expanded else R.string.member_collapsed)
