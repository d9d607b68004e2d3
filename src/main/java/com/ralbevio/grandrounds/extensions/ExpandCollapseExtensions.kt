package com.ralbevio.grandrounds.extensions

import android.content.Context
import android.view.View
import com.solrador.android.patient.R

/** [value] dp in pixels on [context]'s display. */
fun dip(context: Context, value: Number): Int = context.dip(value)

/**
 * Shows this detail view when hidden, else hides it ([maxWidth]: the width it is laid out in, [arrowView]: the view
 * tapped to toggle it, which keeps the screen reader's focus); [onToggled] runs once the view has its new state.
 */
fun View.expandOrCollapse(maxWidth: Int, arrowView: View, onToggled: (() -> Unit)? = null) {
    val expand = visibility != View.VISIBLE
    if (expand) {
        measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
    }
    visibility = if (expand) View.VISIBLE else View.GONE
    arrowView.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
    onToggled?.invoke()
}

/** What a screen reader says of this detail view's state: expanded or collapsed. */
fun View.getExpandOrCollapseDescription(): String =
    context.getString(if (visibility == View.VISIBLE) R.string.accessibility_expanded else R.string.accessibility_collapsed)

@get:JvmName("expandOrCollapseDescriptionValue")
val View.expandOrCollapseDescription: String get() = getExpandOrCollapseDescription()

/** This amount in US dollars with thousands separators, as "$1,250.00". */
fun Number.toDollarWithComma(): String = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).format(toDouble())
