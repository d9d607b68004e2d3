/*
 * Holds the chat bot feedback dialog's views: the close icon, the yes and no answers, the rating
 * bar, the text area and the submit button. Its inflate builds the dialog from its layout and
 * finds each child by id.
 */
package messagingbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.TextArea
import com.solrador.android.patient.R

/** The views of R.layout.dialog_chat_bot_feedback: the yes/no answer, the stars, the text and submit. */
class FeedbackBinding(
    private val rootView: LinearLayout,
    val btnCloseModal: ImageView,
    val yesButton: TextView,
    val noButton: TextView,
    val ratingBar: RatingBar,
    val additionalFeedbackTextArea: TextArea,
    val submitAnswerButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeedbackBinding {
            // Inflated with attach false so the cast reaches the layout's own LinearLayout root;
            // inflating with attach true would return the parent instead.
            val root = inflater.inflate(R.layout.dialog_chat_bot_feedback, parent, false) as LinearLayout
            // With a null parent the view stays detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // Any id that findViewById cannot find yields null, which fails the constructor's
            // non-null parameter check.
            return FeedbackBinding(
                root, root.findViewById(R.id.btnCloseModal), root.findViewById(R.id.yesButton), root.findViewById(R.id.noButton),
                root.findViewById(R.id.ratingBar), root.findViewById(R.id.additionalFeedbackTextArea), root.findViewById(R.id.submitAnswerButton),
            )
        }
    }
}
