/*
 * Holds the checklist page's views, passed in already found: the list, its search and free-text
 * fields, the texts, and the Next and Skip buttons.
 */
package bl

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.TextField

/** The views of fragment_check_box_page2 (the checklist with an "other" answer, Next and Skip). */
class CostBreakdownCardBinding(
    private val rootView: CoordinatorLayout,
    val btnNext: Button,
    val btnSkip: Button,
    val checkBoxList: RecyclerView,
    val nestedScroll: NestedScrollView,
    val searchView: SearchView,
    val textField: TextField,
    val txtDescription: TextView,
    val txtTitle: TextView,
) : ViewBinding {
    /**
     * Narrowed to the CoordinatorLayout that was given, so callers need no cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
