/*
 * A file-selection row's binding holds its icon, title, subtitle and chevron views.
 */
package an

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** A row of the file-selection sheet (R.layout.file_selection_row): icon, title, subtitle, chevron. */
class ButtonBinding(
    private val rootView: View,
    val icon: ImageView,
    val title: TextView,
    val rowItemSubtitle: TextView,
    val rowChevron: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * This is static for Java callers. Each view is found by id, and a missing id makes the
         * constructor's non-null check throw at bind time.
         */
        @JvmStatic
        fun bind(root: View) = ButtonBinding(
            root,
            root.findViewById(R.id.icon),
            root.findViewById(R.id.title),
            root.findViewById(R.id.row_item_subtitle),
            root.findViewById(R.id.row_chevron),
        )
    }
}
