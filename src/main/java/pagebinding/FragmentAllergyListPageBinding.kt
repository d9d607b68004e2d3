/*
 * Holds the allergy list page's views so the page's code can reach them without lookups. This
 * includes the nested binding of its empty-state layout. The inner page layout field is a separate
 * ConstraintLayout from the root view.
 */
package pagebinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.divider.MaterialDivider
import com.ralbevio.core.designsystem.component.Button
import emptystatebinding.AllergyEmptyStateBinding

/** The allergy list page (R.layout.fragment_allergy_list_page). */
class FragmentAllergyListPageBinding(
    private val rootView: ConstraintLayout,
    val fragmentAllergyListEmptyState: AllergyEmptyStateBinding,
    val fragmentAllergyListPageAddButton: TextView,
    val fragmentAllergyListPageConfirmButton: Button,
    val fragmentAllergyListPageLayout: ConstraintLayout,
    val fragmentAllergyListPageDivider: MaterialDivider,
    val fragmentAllergyListPageExistingDescription: TextView,
    val fragmentAllergyListPageHeader: TextView,
    val fragmentAllergyListPageRecyclerView: RecyclerView,
    val fragmentAllergyListPageSkipButton: Button,
) : ViewBinding {
    /**
     * This returns the outermost view passed in at construction, which ViewBinding callers attach
     * or inflate as the page. Any other field would be the wrong root.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
