/*
 * Inflates the claims history layout and collects its list, pull-to-refresh, error block and
 * empty-state block into one binding. The error and empty blocks get their own nested bindings,
 * and each of those is built by searching only inside its own block's root. Callers use inflate
 * and then read the public fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.claims_history: the claims list under pull-to-refresh, the error and the empty state. */
class ClaimsHistoryBinding(
    private val rootView: FrameLayout,
    val rvClaims: RecyclerView,
    val srlRefresh: SwipeRefreshLayout,
    val layoutError: ErrorLayout,
    val layoutEmptyState: EmptyStateLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /** The error view: its retry button. */
    class ErrorLayout(private val rootView: View, val btnRetryFetching: Button) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    /** The empty state: its title, texts and button. */
    class EmptyStateLayout(
        private val rootView: View,
        val emptyButton: Button,
        val tvTitle: TextView,
        val tvBodyOne: TextView,
        val somethingWrongDescription: TextView,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ClaimsHistoryBinding {
            // Inflates with attachToParent false, so the parent only supplies layout params.
            // Attaching is done by hand on the next line, and a null parent makes that step do
            // nothing.
            val root = inflater.inflate(R.layout.claims_history, parent, false)
            if (attachToParent) parent?.addView(root)
            // If either block's id is missing from the layout, the lookups made inside it below
            // throw.
            val error = root.findViewById<View>(R.id.layoutError)
            val empty = root.findViewById<View>(R.id.layoutEmptyState)
            // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
            // Children of the two blocks are searched from the block roots, not from the page
            // root.
            return ClaimsHistoryBinding(
                root as FrameLayout,
                root.findViewById(R.id.rvClaims),
                root.findViewById(R.id.srlRefresh),
                ErrorLayout(error, error.findViewById(R.id.btnRetryFetching)),
                EmptyStateLayout(empty, empty.findViewById(R.id.emptyButton), empty.findViewById(R.id.tvTitle),
                    empty.findViewById(R.id.tvBodyOne), empty.findViewById(R.id.somethingWrongDescription)),
            )
        }
    }
}
