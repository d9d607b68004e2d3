/*
 * Opens MessagingActivity on a channel URL that ChatService does not have yet, so the conversation
 * fragment cannot read it and shows ConversationErrorDialog. The test then creates that channel
 * with one message and taps the dialog's primary button. That must read the conversation again and
 * close the dialog. waitUntil runs the main looper between checks because the results arrive from
 * other threads.
 */
package com.ralbevio.feature.messaging

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.messaging.presentation.conversation.ConversationErrorDialog
import com.ralbevio.feature.messaging.presentation.conversation.ConversationFragment
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.stub.VisitsBackend.Member
import com.sendbird.android.ChatService
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A conversation the chat service cannot read shows the error dialog; its "Try again" reads it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class ConversationErrorTest {
    @Test
    fun aConversationThatCannotBeReadOffersToTryAgain() {
        // Member m1 exists on the back end and is signed in, and the chat service knows the same
        // id, so the missing channel is the only failure.
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        // The chat service is cleared so that no channel from an earlier test exists.
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        ChatService.user("nurse-1", "Nurse Joy")

        val app = RuntimeEnvironment.getApplication()
        // The intent carries the channel URL, and the nav host's current fragment is the
        // conversation, cast below.
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivity.getIntent(app, "channel-later")).setup().get()
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ConversationFragment
        // A lambda, so each call looks the dialog up again. The dialog may be gone by then.
        val dialog = { fragment.childFragmentManager.findFragmentByTag("ConversationErrorDialog") as ConversationErrorDialog? }
        waitUntil { dialog()?.view != null }
        // The primary button carries the try-again text.
        assertEquals(app.getString(R.string.try_again_sentence), dialog()!!.binding.primaryButton.text.toString())

        // The conversation is there now: trying again reads it and closes the dialog
        ChatService.createChannel("Care team", listOf("m1", "nurse-1"), url = "channel-later")
        // The channel uses the same URL the activity opened with, and holds one message from the
        // nurse.
        ChatService.receive("channel-later", "nurse-1", "Hello again")
        dialog()!!.binding.primaryButton.performClick()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.conversation_recycler)
        // One row appears once the single message is read.
        waitUntil { recycler.childCount == 1 }
        // The row's first child shows the sender's name and the message on two lines.
        assertEquals("Nurse Joy\nHello again", ((recycler.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        // The dialog goes away only after the new read succeeds.
        waitUntil { dialog() == null }
    }
}
