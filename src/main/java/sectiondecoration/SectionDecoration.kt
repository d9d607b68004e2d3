package sectiondecoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import symptomlist.SectionHeaderItem
import symptomlist.SymptomsAdapter

/**
 * Draws [divider] above each section's header, and keeps the header of the section at the top of the list
 * drawn over it (in [headerViewHolder]) while the section scrolls.
 */
class SectionDecoration(val adapter: SymptomsAdapter, private val divider: Drawable) : RecyclerView.ItemDecoration() {
    var recyclerView: RecyclerView? = null
    var headerViewHolder: RecyclerView.ViewHolder? = null

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position <= 0 || adapter.currentList.getOrNull(position) !is SectionHeaderItem) continue
            val top = child.top - divider.intrinsicHeight.coerceAtLeast(1)
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, child.top)
            divider.draw(canvas)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val header = headerViewHolder?.itemView ?: return
        val first = parent.getChildAt(0)?.let(parent::getChildAdapterPosition)?.takeIf { it >= 0 } ?: return
        val section = adapter.currentList.take(first + 1).lastOrNull { it is SectionHeaderItem } ?: return
        adapter.onBindViewHolder(headerViewHolder!!, adapter.currentList.indexOf(section))
        layoutHeader(header, parent)
        canvas.save()
        canvas.translate(parent.paddingLeft.toFloat(), 0f)
        header.draw(canvas)
        canvas.restore()
    }

    /** Measures and lays out the sticky header to the list's width. */
    fun layoutHeader(header: View, parent: RecyclerView) {
        val width = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        header.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}

/** Lays the sticky header out again whenever the list is laid out. */
class SectionLayoutListener(private val decoration: SectionDecoration) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val list = decoration.recyclerView ?: return
        decoration.headerViewHolder?.itemView?.let { decoration.layoutHeader(it, list) }
    }
}
