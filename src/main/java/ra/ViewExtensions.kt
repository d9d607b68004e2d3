package ra

import android.view.View
import android.view.ViewGroup

object ViewExtensions {
    /** Sets [view]'s margins (pixels), where its layout parameters take margins. */
    fun setMargins(view: View, start: Int, top: Int, end: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        params.topMargin = top
        params.marginEnd = end
        params.bottomMargin = bottom
        view.layoutParams = params
    }
}
