/*
 * Inflates the filter bottom sheet and exposes its close button, the RecyclerView of filter rows
 * and the apply button.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.filter_bottom_sheet: close, the filter's rows, apply. */
class FilterBottomSheetBinding(
    private val rootView: LinearLayout,
    val btnClose: Button,
    val rvItems: RecyclerView,
    val btnApply: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterBottomSheetBinding {
            // Inflated without attaching. When attachToParent is set and a parent exists, the root
            // is added by hand; a null parent just skips the add.
            val root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            // The cast to LinearLayout throws if the sheet's top view is another type.
            return FilterBottomSheetBinding(root as LinearLayout, root.findViewById(R.id.btnClose),
                root.findViewById(R.id.rvItems), root.findViewById(R.id.btnApply))
        }
    }
}
