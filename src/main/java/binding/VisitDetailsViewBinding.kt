package binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of fragment_check_box_page that the checklist page keeps; [layoutVariant] tells the layouts apart. */
class VisitDetailsViewBinding(
    private val rootView: ConstraintLayout,
    val btnNext: View,
    val medicationList: View,
    val searchView: View,
    val txtDescription: View,
    val txtTitle: View,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
