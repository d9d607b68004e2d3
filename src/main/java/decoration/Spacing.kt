/*
 * Adds a horizontal DividerItemDecoration that draws the given drawable between a list's items; if
 * the drawable cannot be loaded, the decoration keeps its default divider.
 */
package decoration

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A horizontal list's spacing, drawn with [drawableRes] between items. */
fun RecyclerView.addSpacingDecoration(drawableRes: Int) {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
}
