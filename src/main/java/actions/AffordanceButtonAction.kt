package actions

import android.content.Intent
import android.net.Uri
import com.ralbevio.data.messaging.domain.model.affordance.ConversationModalButton
import com.ralbevio.feature.messaging.presentation.conversation.ConversationModalView
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity

/** A conversation modal's button: opens the button's link in the app, if it has one, and closes the modal. */
class AffordanceButtonAction(
    private val id: Int,
    private val modal: ConversationModalView,
    private val button: ConversationModalButton,
) : () -> Unit {
    override fun invoke() {
        button.link?.let { link ->
            modal.startActivity(Intent(modal.requireContext(), DeepLinkActivity::class.java).setData(Uri.parse(link)))
        }
        modal.dismiss()
    }
}
