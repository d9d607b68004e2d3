/*
 * Holds the custom map view's root FrameLayout, progress bar, search result list, and the
 * search-this-area container and its label. All are passed in already found, so building one does
 * no lookup.
 */
package mapbindings

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The custom map's views (R.layout.view_custom_map). */
class CustomMapViewBinding(
    private val rootView: FrameLayout,
    val progressBar: ProgressBar,
    val searchResultRecyclerView: RecyclerView,
    val searchThisAreaContainer: LinearLayout,
    val searchThisAreaView: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
