/*
 * Puts a fixed gap above each row of a vertical list except the first, so gaps fall only between
 * rows; the pixel size is read once from a dimension resource.
 */
package decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** A vertical list's gap of [spacingRes] between rows. */
class SpacingItemDecoration(resources: Resources, @DimenRes spacingRes: Int) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, and neither does a view already gone from the adapter, whose
        // position is -1.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }
}
