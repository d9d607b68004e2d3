/*
 * Hosts InboxFragment in an unrelated activity and reads what it shows through Compose semantics
 * texts. Only the signed-in member's channel may be listed, together with its last message and its
 * unread count. Clicking the channel must start MessagingActivity with that channel's url.
 */
package com.ralbevio.feature.messaging

import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.messaging.presentation.inbox.InboxFragment
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import android.content.Intent
import com.ralbevio.core.feature.activity.help.HelpActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.VisitsBackend.Member
import com.sendbird.android.ChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's Inbox tab: the member's conversations from the chat service (stand-in), one opens its conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class InboxTest {
    @Test
    fun listsTheConversationsWithTheirUnreadMessagesAndOpensOne() {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        ChatService.user("nurse-1", "Nurse Joy")
        val careTeam = ChatService.createChannel("Care team", listOf("m1", "nurse-1"))
        // This channel does not include m1, so it must not appear in the member's inbox.
        ChatService.createChannel("Someone else's", listOf("m2", "nurse-1"))
        // One received message gives the channel an unread count of 1, which the inbox shows as
        // the text "1".
        ChatService.receive(careTeam.url, "nurse-1", "How are you feeling today?")

        // The home hosts the inbox as its Inbox tab; any of the app's screens can host it
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(HelpActivity::class.java, Intent(app, HelpActivity::class.java)).setup().get()
        // commitNow attaches the fragment at once, in place of the host's own content.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, InboxFragment()).commitNow()

        // Waiting for the channel name means the texts below are read only after the list has
        // filled in.
        waitUntil(describe = { ComposeSemantics.texts(host).toString() }) { "Care team" in ComposeSemantics.texts(host) }
        val texts = ComposeSemantics.texts(host)
        assertTrue("How are you feeling today?" in texts)
        assertTrue("1" in texts)
        assertTrue("Someone else's" !in texts)

        ComposeSemantics.click(host, "Care team")
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity returns the intent that the click sent.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(MessagingActivity::class.java.name, opened.component!!.className)
        // The channel url travels as the conversation id extra.
        assertEquals(careTeam.url, opened.getStringExtra(MessagingActivity.EXTRA_CONVERSATION_ID))
    }
}
