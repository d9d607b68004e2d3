package decorations

import androidx.recyclerview.widget.RecyclerView

/** A vertical list's divider, drawn with [drawableRes] between rows. */
fun RecyclerView.addDivider(drawableRes: Int) = addDividerDecoration(drawableRes)

fun RecyclerView.addDividers(drawableRes: Int) = addDividerDecoration(drawableRes)
