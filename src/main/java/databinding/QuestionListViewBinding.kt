/*
 * Inflates the question-list layout and exposes its single RecyclerView. The list's presence is
 * checked before the binding is built, and there is no separate bind entry point.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R

/** The views of view_question_list: the list of a question card's options. */
class QuestionListViewBinding(
    private val rootView: FrameLayout,
    val rvDaSelectOption: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuestionListViewBinding {
            // The cast runs before the attach, so a root that is not a FrameLayout fails before
            // anything is added to parent.
            val root = inflater.inflate(R.layout.view_question_list, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(root)
            // The lookup runs after the attach. If the list is missing, the exception is thrown
            // with the root already added to parent, and the message carries the resource name of
            // rvDaSelectOption.
            val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvDaSelectOption)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvDaSelectOption))
            return QuestionListViewBinding(root, list)
        }
    }
}
