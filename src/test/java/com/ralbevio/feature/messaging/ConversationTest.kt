/*
 * Drives MessagingActivity's conversation screen under Robolectric against ChatService and the
 * app's back-end server. Each test clears ChatService and sets the signed-in member before it
 * builds the activity, so no users or channels remain from an earlier test. The first test reads a
 * received message and sends a reply. It then clears the service so that a send fails, and retries
 * that message from the resend sheet. The second test types a draft, stops the screen, and checks
 * that the draft goes out exactly once, ahead of the next typed message.
 */
package com.ralbevio.feature.messaging

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.messaging.presentation.conversation.ConversationFragment
import com.ralbevio.feature.messaging.presentation.conversation.ConversationResendMessageDialog
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.stub.VisitsBackend.Member
import com.sendbird.android.ChatService
import com.sendbird.android.channel.GroupChannel
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A conversation as the inbox opens it: its messages, the member's reply, a message that could not be sent offered again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class ConversationTest {
    @Test
    fun readsTheConversationSendsAReplyAndOffersAFailedOneAgain() {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        // The signed-in account and the chat user created below share the id m1, which the sender
        // check after the reply relies on.
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        // Clearing comes before any user or channel is created, so only what this test adds exists
        // in the service.
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        ChatService.user("nurse-1", "Nurse Joy")
        val careTeam = ChatService.createChannel("Care team", listOf("m1", "nurse-1"))
        ChatService.receive(careTeam.url, "nurse-1", "How are you feeling today?")

        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, and the intent names the
        // channel url as the conversation to open.
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivity.getIntent(app, careTeam.url)).setup().get()
        // The conversation screen is the navigation host's primary fragment, so it is reached
        // through the host's child fragment manager.
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ConversationFragment
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.conversation_recycler)
        // Each row is cast to a ViewGroup whose first child must be a TextView, so shown() lists
        // the rows' texts in child order. For a received message, that text is the sender's name
        // and the message joined by a newline.
        fun shown(): List<String> = (0 until recycler.childCount).map { (((recycler.getChildAt(it) as android.view.ViewGroup).getChildAt(0)) as TextView).text.toString() }
        waitUntil(describe = { shown().toString() }) { shown() == listOf("Nurse Joy\nHow are you feeling today?") }
        // The test expects the channel's unread count to be zero once the conversation shows the
        // message.
        assertEquals(0, careTeam.unreadMessageCount)

        // The member replies: the message is in the channel and shows as theirs, the newest at the bottom
        val input = fragment.requireView().findViewById<EditText>(R.id.conversation_input_text)
        input.setText("Much better, thanks")
        fragment.requireView().findViewById<View>(R.id.conversation_send_button).performClick()
        // firstOrNull checks that the reply is child 0, the place the newest message takes.
        waitUntil(describe = { shown().toString() }) { shown().firstOrNull() == "Much better, thanks" }
        // The newest message's sender is the signed-in member, and the input is emptied after the
        // send.
        assertEquals("m1", careTeam.lastMessage!!.sender!!.userId)
        assertEquals("", input.text.toString())

        // The channel is gone from the service: the message fails and the sheet offers it again; retried once
        // the channel is back, it is sent
        ChatService.clear()
        input.setText("Are you there?")
        fragment.requireView().findViewById<View>(R.id.conversation_send_button).performClick()
        waitUntil { fragment.childFragmentManager.findFragmentByTag("ConversationResendMessageDialog") != null }
        // The channel is recreated with the same url, so the retry reaches the conversation the
        // screen already holds.
        ChatService.createChannel("Care team", listOf("m1", "nurse-1"), url = careTeam.url)
        val sheet = fragment.childFragmentManager.findFragmentByTag("ConversationResendMessageDialog") as ConversationResendMessageDialog
        // binding!! requires that the sheet's view exists by the time the dialog is found by its
        // tag.
        sheet.binding!!.retryButton.performClick()
        waitUntil(describe = { shown().toString() }) { shown().firstOrNull() == "Are you there?" }
        // Confirms that the retried text is now the recreated channel's last message.
        GroupChannel.getChannel(careTeam.url) { channel, _ -> assertEquals("Are you there?", channel!!.lastMessage!!.message) }
    }

    @Test
    fun aDraftIsSentOnceWhenTheScreenStops() {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        val careTeam = ChatService.createChannel("Care team", listOf("m1", "nurse-1"))
        ChatService.receive(careTeam.url, "nurse-1", "Hi Alex")
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept so the test can move the activity through pause, stop, start and
        // resume itself.
        val controller = Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivity.getIntent(app, careTeam.url)).setup()
        val view = ((controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ConversationFragment).requireView()
        waitUntil { view.findViewById<RecyclerView>(R.id.conversation_recycler).childCount == 1 }
        // sent() returns whatever the load callback has set by the time load returns, so it can be
        // empty, and the waits below call it again until the text appears.
        fun sent(): List<String> {
            var texts = emptyList<String>()
            careTeam.createPreviousMessageListQuery().load { list, _ -> texts = list.orEmpty().map { it.message } }
            return texts
        }

        val input = view.findViewById<EditText>(R.id.conversation_input_text)
        input.setText("Back in five")
        // Stopping the screen with text in the input sends that text as a message and empties the
        // input.
        controller.pause().stop()
        waitUntil(describe = { sent().toString() }) { "Back in five" in sent() }
        assertEquals("", input.text.toString())
        // Stopped once more, nothing goes out again: the next message follows the draft
        controller.start().resume().pause().stop().start().resume()
        input.setText("I'm back")
        // The send button stays off until the draft's send has come back
        val send = view.findViewById<View>(R.id.conversation_send_button)
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil(describe = { sent().toString() }) { "I'm back" in sent() }
        // The nurse's greeting from setup comes first, then the draft, then the typed message.
        assertEquals(listOf("Hi Alex", "Back in five", "I'm back"), sent())
    }
}
