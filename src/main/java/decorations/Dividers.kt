/*
 * Adds a vertical DividerItemDecoration that draws the given drawable between rows; if the
 * drawable cannot be loaded, the decoration keeps its default divider.
 */
package decorations

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A vertical list's divider, drawn with [drawableRes] between rows. */
fun RecyclerView.addDividerDecoration(drawableRes: Int) {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
}
