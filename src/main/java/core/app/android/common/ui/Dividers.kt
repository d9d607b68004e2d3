package core.app.android.common.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

/** A list's row divider, inset by the standard margin on the left and/or the right. */
fun getDodDividerItemDecoration(context: Context, insetLeft: Boolean, insetRight: Boolean): RecyclerView.ItemDecoration {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val margin = context.resources.getDimensionPixelSize(R.dimen.margin_tiny) * 4
    decoration.drawable?.let {
        decoration.setDrawable(InsetDrawable(it, if (insetLeft) margin else 0, 0, if (insetRight) margin else 0, 0))
    }
    return decoration
}
