/*
 * A ListView for a bottom sheet that keeps every touch for itself and, while its content can
 * scroll, asks its parent not to intercept, so the gesture scrolls the list instead of moving the
 * sheet.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

class BottomSheetListView(c: Context, attrs: AttributeSet?) : ListView(c, attrs) {

    // Keeps touch events in the list instead of letting children take them
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (canScrollVertically(this)){
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(ev)
    }

    /**
     * An empty or null list counts as not scrollable. For example, with 10 items, the last visible
     * position 9 and the last child's bottom equal to the height, it cannot scroll down, and if
     * the first item also sits at top 0 it cannot scroll up.
     */
    fun canScrollVertically(view: AbsListView?): Boolean {
        view?.run {
            if (childCount > 0) {
                val canScrollUp =
                    !(firstVisiblePosition == 0 && getChildAt(0).top == 0)

                val canScrollDown =
                    lastVisiblePosition < count - 1 || getChildAt(childCount - 1).bottom > height

                return canScrollUp || canScrollDown
            }
            return false
        }
        return false
    }
}
