/*
 * Feeds data messages to FCMMessagingService and checks what each event leaves behind:
 * notifications, judged by the screen their tap opens, broadcasts, and refreshed open screens.
 * push() builds a fresh service per message and idles the rule afterwards, so duplicate detection
 * has to hold across service instances. The rule's server supplies the data the screens load.
 */
package com.solrador.android.patient.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity
import com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity
import com.solrador.android.patient.flow.myhealth.message.ui.MedicalQuestionListActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push service: each event to its broadcast, notification or screen, once per push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FCMMessagingServiceTest {
    @get:Rule
    val rule = VisitFlowRule()
    /**
     * Read anew on each use, from the rule's current app.
     */
    private val notifications get() = rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes one data entry of the message.
        val message = RemoteMessage.Builder("x").apply { data.forEach { addData(it.first, it.second) } }.build()
        // The service is created and onMessageReceived is called directly.
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onMessageReceived(message)
        rule.idle()
    }

    /**
     * Maps each posted notification to the class of the screen its content intent opens.
     */
    private fun tappedScreens() = shadowOf(notifications).allNotifications.map { shadowOf(it.contentIntent).savedIntent.component?.className }

    @Test
    fun aNewMessagePushNotifiesAndRefreshesTheOpenQuestion() {
        rule.server.myHealth.questions.putQuestion("""{"id":5,"subject":"Rash","creator_id":12,"is_resolved":false,"is_coaching_thread":false,
            "messages":[{"body":"Rash?","sender_id":12,"sent_at":100}]}""")
        val thread = rule.open(MedicalQuestionMessagesListActivity::class.java,
            MedicalQuestionMessagesListActivity.createIntentForQuestionId(rule.app, 5, QuestionType.MD))
        // The reply from sender 7 is added only after the thread has loaded, so it can appear only
        // if the push makes the screen reload.
        rule.server.myHealth.questions.question(5).withArray("messages")
            .addObject().put("body", "Use the cream twice a day").put("sender_id", 7).put("sent_at", 200)

        push("event" to "new_async_message", "notification_timestamp" to "1700000000")

        // Tapping the notification opens the question list, not the thread.
        assertEquals(listOf(MedicalQuestionListActivity::class.java.name), tappedScreens())
        val list = thread.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(rule.viewWithText(list, "Use the cream twice a day") is TextView)
    }

    @Test
    fun aPushIsHandledOnceAndANewDocumentOpensTheDocuments() {
        push("event" to "new_document", "notification_timestamp" to "1700000100")
        // The same event arrives again with the same timestamp, and exactly one notification and
        // one broadcast may result.
        push("event" to "new_document", "notification_timestamp" to "1700000100")

        assertEquals(listOf(DocumentsListActivity::class.java.name), tappedScreens())
        assertEquals(listOf("com.solrador.new_document"), shadowOf(rule.app).broadcastIntents.map { it.action })
    }

    @Test
    fun theProviderReadyPushNotifiesWhenNoScreenTookIt() {
        // No waiting room is open, so the push falls back to a notification whose id is the call
        // id, 91.
        push("event" to "call_accepted", "notification_timestamp" to "1700000200", "call_id" to "91")

        assertEquals(rule.app.getString(R.string.your_provider_is_ready),
            shadowOf(shadowOf(notifications).getNotification(91)).contentText)
    }

    @Test
    fun aTitledMessageIsShownAsItCame() {
        // A message with a title and body but no event is shown with both unchanged.
        push("title" to "Flu shots", "body" to "Flu shots are in")

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Flu shots", shadowOf(shown).contentTitle)
        assertEquals("Flu shots are in", shadowOf(shown).contentText)
    }
}
