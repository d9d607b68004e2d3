/*
 * Shows ConversationModalView by hand over an open conversation and checks which of its views show
 * for a given ConversationModalContent. show opens the conversation, puts the content under
 * "modal_content" and sets dismissCallback before showing. It then waits for the binding, so each
 * test starts with a ready modal. text() reads visibility with isShown, so a view inside a hidden
 * parent also counts as absent.
 */
package com.ralbevio.feature.messaging

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.data.messaging.domain.model.affordance.ConversationAffordanceFeature
import com.ralbevio.data.messaging.domain.model.affordance.ConversationModalButton
import com.ralbevio.data.messaging.domain.model.affordance.ConversationModalContent
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.messaging.presentation.conversation.ConversationModalView
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity
import com.ralbevio.stub.VisitsBackend.Member
import com.sendbird.android.ChatService
import com.solrador.android.patient.R
import model.ButtonStyle
import model.ModalRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The conversation's affordance modal, shown directly over a conversation (nothing in the tree opens it): the
 * previous-owner body only for that feature on its route, else the HTML body; buttons by style, a link opened in the
 * app; the close button; each dismissal told to the callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class ConversationModalViewTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sets up member m1 and a one-member channel, launches MessagingActivity on it, and returns
     * the nav host's child manager to show the modal in.
     */
    private fun conversation(): FragmentManager {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        ChatService.createChannel("Care team", listOf("m1"), url = "channel-1")
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivity.getIntent(app, "channel-1")).setup().get()
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
    }

    private fun show(content: ConversationModalContent, onDismiss: () -> Unit): ConversationModalView {
        val modal = ConversationModalView()
        // The modal reads its content from this argument key.
        modal.arguments = bundleOf("modal_content" to content)
        // The callback is set before show, so no dismissal can be missed.
        modal.dismissCallback = onDismiss
        modal.show(conversation(), "modal")
        // binding is non-null once the modal's view has been created.
        waitUntil { modal.binding != null }
        return modal
    }

    /**
     * Returns null for a view that is not shown, so expected lists can use null to mean hidden.
     */
    private fun ConversationModalView.text(id: Int) = requireView().findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null }

    @Test
    fun previousOwnerBodyAndAButtonThatOpensItsLink() {
        // Counts calls, so the test proves the callback runs exactly once.
        var dismissed = 0
        // The PreviousOwner feature on the routing options route selects the previous-owner
        // layout. Its wait value and bottom text fill their own views.
        val modal = show(ConversationModalContent("Your previous provider", "They may still answer.", false,
            ConversationAffordanceFeature(ConversationAffordanceFeature.Type.PreviousOwner("2 days", "Or start a new visit."),
                ModalRoute.PREVIOUS_OWNER_ROUTING_OPTIONS_MODAL), null,
            listOf(ConversationModalButton("See options", ButtonStyle.PRIMARY, "https://app.memberportal.example/care"),
                ConversationModalButton("Not now", ButtonStyle.SECONDARY, null)), null)) { dismissed++ }
        // In order: title, generic body, top text, wait value, bottom text, disclaimer. The body
        // string appears as top text, while the generic body and the disclaimer stay hidden.
        assertEquals(listOf("Your previous provider", null, "They may still answer.", "2 days", "Or start a new visit.", null),
            listOf(R.id.tv_title, R.id.tv_body, R.id.top_text, R.id.max_wait_value, R.id.bottom_text, R.id.tv_disclaimer).map { modal.text(it) })
        val b = modal.binding!!
        // Two buttons are given, so only primary and secondary show. The close button stays hidden
        // with this content.
        assertEquals(listOf(false, true, true, false), listOf(b.btnCloseModal, b.primaryButton, b.secondaryButton, b.tertiaryButton).map { it.isShown })

        b.primaryButton.performClick()
        // The button's tap also closes the modal.
        waitUntil { !modal.isAdded }
        // The started activity is read from the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, started.component!!.className)
        // The button's link arrives unchanged as the intent's data, so the app handles it through
        // DeepLinkActivity.
        assertEquals(Uri.parse("https://app.memberportal.example/care"), started.data)
        // Closing through a button reports exactly one dismissal.
        assertEquals(1, dismissed)
    }

    @Test
    fun otherwiseTheHtmlBodyWithItsDisclaimerAndTheCloseButton() {
        var dismissed = 0
        // The same feature type on the information route does not get the previous-owner layout,
        // so the HTML body is shown instead. No buttons and a disclaimer are given.
        val modal = show(ConversationModalContent("About messaging", "<p>Replies within <b>one day</b>.</p>", true,
            ConversationAffordanceFeature(ConversationAffordanceFeature.Type.PreviousOwner("2 days", "unused"), ModalRoute.INFORMATION_MODAL),
            null, emptyList(), "Not for emergencies.")) { dismissed++ }
        // The HTML is shown as plain text with its tags dropped. trim removes the line breaks the
        // paragraph end adds.
        assertEquals(listOf("Replies within one day.", null, "Not for emergencies."),
            listOf(R.id.tv_body, R.id.top_text, R.id.tv_disclaimer).map { modal.text(it)?.trim() })
        // The close button shows here, and closing with it also reports one dismissal.
        modal.binding!!.btnCloseModal.performClick()
        waitUntil { !modal.isAdded }
        assertEquals(1, dismissed)
    }
}
