/*
 * Holds the multi-choice page's header, title, body, a border view and the RecyclerView of
 * options. The caller supplies each view, as there is no inflate or bind.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of fragment_multi_choice_page. */
class FragmentMultiChoicePageBinding(
    private val rootView: ConstraintLayout,
    val border: View,
    val rvMultiChoiceSelection: RecyclerView,
    val tvBody: TextView,
    val tvHeader: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
