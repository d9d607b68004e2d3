/*
 * Inflates the results layout and binds its list and error text. inflate and bind share a single
 * construction path, so a layout inflated by other code can be wrapped by calling bind alone.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.lab_all_results: the paged list and the error shown when its first page fails. */
class LabAllResultsBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
    val labListError: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LabAllResultsBinding {
            val root = inflater.inflate(R.layout.lab_all_results, parent, false)
            if (attachToParent) parent?.addView(root)
            // attachToRoot was false, so root is the inflated layout itself, not parent, whether
            // or not attachToParent added it.
            return bind(root)
        }

        /**
         * The cast to FrameLayout and the two findViewById calls run without per-id checks, so a
         * missing id gives no message naming it.
         */
        @JvmStatic
        fun bind(root: View) = LabAllResultsBinding(
            root as FrameLayout,
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.lab_list_error),
        )
    }
}
