package pagerpadding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Pads the pager's pages (pixels) inside the pager, which keeps its own size. */
fun ViewPager2.setPagePadding(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    (getChildAt(0) as? RecyclerView)?.apply {
        setPaddingRelative(start, top, end, bottom)
        clipToPadding = false
    }
}
