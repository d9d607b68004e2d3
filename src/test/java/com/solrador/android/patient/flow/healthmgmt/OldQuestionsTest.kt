/*
 * Drives the questions flow end to end against the stub server that VisitFlowRule holds. Two
 * questions are stored, a new-message push is delivered, and the one notification it posts is
 * followed into the question list. The test then opens the older question's thread and checks that
 * opening it cleared that question's unread count on the server. It types and sends a reply, then
 * checks the server's latest message, the thread's message order and the cleared input. settle()
 * is called after each screen opens or sends, so the main looper drains the server's answers
 * before anything is asserted.
 */
package com.solrador.android.patient.flow.healthmgmt

import android.content.Context
import android.app.NotificationManager
import android.widget.ListView
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.MedicalQuestionMessage
import com.solrador.android.patient.notification.gcmPush
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's questions, from the new-message push's notification: the list, a thread, a reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class OldQuestionsTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Stores one question with two messages: the creator's (sender 12), sent ten seconds before
     * sentAt with body "subject?", and a reply from sender 7 at sentAt. For "Rash" at
     * 1_600_000_000 these are "Rash?" at 1_599_999_990 and "Answer to Rash" at 1_600_000_000.
     */
    private fun question(id: Int, subject: String, sentAt: Int, unread: Int) =
        rule.server.myHealth.questions.putQuestion("""{"id":$id,"subject":"$subject","creator_id":12,"unread_messages":$unread,
            "is_resolved":false,"is_coaching_thread":false,"messages":[{"body":"$subject?","sender_id":12,"sent_at":${sentAt - 10}},
            {"body":"Answer to $subject","sender_id":7,"sender_name":"nurse joy","sent_at":$sentAt}]}""")

    @Test
    fun theQuestionsShowNewestFirstAndAReplyIsSentFromAThread() {
        // Question 1 is older and has unread messages, and question 2 is newer with none. A
        // newest-first list therefore shows "Cough" before "Rash".
        question(1, "Rash", 1_600_000_000, unread = 2)
        question(2, "Cough", 1_700_000_000, unread = 0)
        // The push must post exactly one notification, because single() fails on none or several.
        // Its content intent is the only way into the list in this test.
        rule.gcmPush("event" to "new_async_message", "notification_timestamp" to "1700000400")
        val notification = shadowOf(rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent, so the list opens
        // just as a tap on the notification would open it.
        val list = rule.open(MedicalQuestionsListActivity::class.java, shadowOf(notification.contentIntent).savedIntent).also { settle() }
        val rows = list.findViewById<ListView>(R.id.medical_questions_list)
        // Each row is built through the adapter rather than read from laid-out children, so the
        // check does not depend on how many rows fit on screen.
        assertEquals(listOf("Cough", "Rash"), (0 until rows.adapter.count).map { (rows.adapter.getView(it, null, rows)
            .findViewById<TextView>(R.id.question_subject)).text.toString() })

        // Position 1 is "Rash" by the order just asserted. rule.next then takes the thread
        // activity from the list's started intents.
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, 1)
        val thread = rule.next(list, MedicalQuestionMessagesListActivity::class.java).also { settle() }
        // Opening the thread is expected to mark question 1 read on the server, taking
        // unread_messages from 2 to 0.
        assertEquals(0, rule.server.myHealth.questions.question(1).path("unread_messages").asInt())
        val screen = thread.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        // findViewById searches the whole tree and could match another view with this id. Scanning
        // only the content root's direct children reaches the input field.
        val input = (0 until screen.childCount).map(screen::getChildAt).first { it.id == R.id.message_body } as TextView // the rows reuse the id
        input.text = "It is spreading"
        thread.findViewById<TextView>(R.id.send_button).performClick()
        settle()

        // The sent reply becomes question 1's latest_message on the server.
        assertEquals("It is spreading", rule.server.myHealth.questions.question(1).path("latest_message").path("body").asText())
        val messages = thread.findViewById<ListView>(R.id.medical_question_messages).adapter
        // The adapter lists newest first: the reply just sent, then the answer at sentAt, then the
        // question from ten seconds earlier.
        assertEquals(listOf("It is spreading", "Answer to Rash", "Rash?"), (0 until messages.count).map { (messages.getItem(it) as MedicalQuestionMessage).body })
        // An empty field shows that the input was cleared after the send.
        assertEquals("", input.text.toString())
    }
}
