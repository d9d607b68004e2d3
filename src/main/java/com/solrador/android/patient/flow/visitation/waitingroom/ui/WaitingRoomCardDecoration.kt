/*
 * Puts a gap above every card but the first, turning spacing from dp into pixels.
 */
package com.solrador.android.patient.flow.visitation.waitingroom.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the waiting room's cards. */
class WaitingRoomCardDecoration(private val spacing: Int = 16) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        // With the default 16 and a density of 2.0, the gap is 32 px; position 0 and -1 (no
        // position) get none.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = (spacing * density).toInt()
    }
}
