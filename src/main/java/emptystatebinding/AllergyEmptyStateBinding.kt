/*
 * Wraps the allergy empty-state layout as a ViewBinding whose getRoot returns the LinearLayout
 * passed in, and exposes its text view to callers.
 */
package emptystatebinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The allergy list's empty state (R.layout.allergy_empty_state): its text. */
class AllergyEmptyStateBinding(
    private val rootView: LinearLayout,
    val fragmentAllergyListEmptyText: TextView,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
