/*
 * Two bindings for the conversation modal. One is for the scrolling modal itself, with its
 * animation, close button, image, three buttons and texts. The other is for the previous-owner
 * body nested inside it. The modal binding holds the body binding as a field, so code reaches the
 * body's views through previousOwnerBody. Neither class inflates; both take their views from the
 * caller.
 */
package databinding

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralbevio.core.designsystem.component.Button

/** The views of R.layout.fragment_conversation_modal_view that ConversationModalView binds. */
class ConversationModalViewBinding(
    private val rootView: NestedScrollView,
    val animationView: LottieAnimationView,
    val btnCloseModal: ImageView,
    val imageView: ImageView,
    val previousOwnerBody: PreviousOwnerBodyBinding,
    val primaryButton: Button,
    val secondaryButton: Button,
    val tertiaryButton: Button,
    val tvBody: TextView,
    val tvDisclaimer: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}

/** The previous-owner modal's body inside it: its texts around the longest wait. */
class PreviousOwnerBodyBinding(
    private val rootView: ConstraintLayout,
    val bottomText: TextView,
    val divider: View,
    val maxWaitValue: TextView,
    val topText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
