/*
 * Holds the views of the conversation screen and of its top card, and each binding hands back its
 * layout's root through getRoot. The conversation binding nests the loading layout's own binding
 * rather than a view, so those views are reached through loadingLayout. Each binding is built from
 * views that are already inflated and only keeps the references; it does no inflation or lookup
 * itself.
 */
package conversationbinding

import android.view.View
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card
import loadingbinding.LoadingLayoutBinding

/** Binding of `layout/fragment_conversation`. */
class FragmentConversationBinding(
    private val rootView: ConstraintLayout,
    val availabilityBanner: ConstraintLayout,
    val availabilityBannerText: TextView,
    val conversationAttachButton: AppCompatImageButton,
    val conversationExitButton: Button,
    val conversationExitButtonContainer: LinearLayout,
    val conversationFloatingNewMessageButton: Button,
    val conversationInputContainer: ConstraintLayout,
    val conversationInputText: AppCompatEditText,
    val conversationLottieButton: LottieAnimationView,
    val conversationRecycler: RecyclerView,
    val conversationSendButton: AppCompatImageButton,
    val conversationSendButtonContainer: FrameLayout,
    val conversationTextInputSeparator: View,
    val conversationTopCardContainer: LinearLayout,
    val loadingLayout: LoadingLayoutBinding,
    val provideFeedbackContainer: Card,
) : ViewBinding {
    /**
     * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding
     * declares, so callers can use it without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

/** Binding of `layout/view_conversation_top_card`. */
class ViewConversationTopCardBinding(
    private val rootView: ConstraintLayout,
    val animationView: LottieAnimationView,
    val body: TextView,
    val divider: View,
    val imageView: ImageView,
    val link: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
