/*
 * Holds the lab search results page's header, map and results list. The fragment finds these views
 * itself and passes them in, since there is no inflate here.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.legacy.component.CustomMapView

/** The views of fragment_lab_search_results_page that its fragment keeps. */
class FragmentLabSearchResultsPageBinding(
    private val rootView: View,
    val header: AppCompatTextView,
    val mapView: CustomMapView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
