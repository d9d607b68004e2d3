/*
 * Holds the full-history layout's list and the overlay that covers it, built in one step by
 * inflate. There is no separate bind, so this binding can only wrap a freshly inflated layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.full_history: the prescriptions list and the overlay shown while its first page loads. */
class FullHistoryBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
    val loadingOverlay: View,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FullHistoryBinding {
            val root = inflater.inflate(R.layout.full_history, parent, false)
            if (attachToParent) parent?.addView(root)
            // Ids are not checked one at a time, so a missing view produces no message naming its
            // id. A root that is not a FrameLayout fails at the cast.
            return FullHistoryBinding(root as FrameLayout, root.findViewById(R.id.recycler_view), root.findViewById(R.id.loading_overlay))
        }
    }
}
