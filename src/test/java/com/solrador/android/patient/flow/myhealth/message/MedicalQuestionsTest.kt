/*
 * Exercises the medical-question screens against the rule's in-memory server: the question list, a
 * single thread, and the form that files a new question. Each test seeds questions or reasons
 * through `rule.server.myHealth.questions`, opens a screen with `rule.open` or `rule.next`, and
 * calls `settle()` or `rule.idle()` so pending loads finish. It then checks both the views and
 * what the server now holds. The `texts` helper forces a RecyclerView layout so its rows can be
 * read as strings.
 */
package com.solrador.android.patient.flow.myhealth.message

import android.content.DialogInterface
import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.help.AskMedicalQuestionActivity
import com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity
import com.solrador.android.patient.flow.myhealth.message.ui.MedicalQuestionListActivity
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.widget.view.DoDMultilineInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Runs under Robolectric with the app's own `DoDApplication`, so app-level setup happens before
 * each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MedicalQuestionsTest {
    /**
     * Supplies the fake server, the app, and the helpers for opening screens and following the
     * next started activity.
     */
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Stores one question thread on the server with two messages: the member's question, sent 10
     * seconds before `sentAt`, then the care team's answer at `sentAt`. For example, `sentAt`
     * 1_600_000_000 gives a question at 1_599_999_990. `subject` is pasted raw into the JSON, so
     * it must not contain quotes. Sender 12 is the creator; sender 7 is the other party.
     */
    private fun question(id: Int, subject: String, sentAt: Int, unread: Int, resolved: Boolean = false) =
        rule.server.myHealth.questions.putQuestion("""{"id":$id,"subject":"$subject","creator_id":12,"creator_name":"ada king",
            "unread_messages":$unread,"is_resolved":$resolved,"is_coaching_thread":false,"matched_care_team_person_name":"nurse joy",
            "messages":[{"body":"$subject?","sender_id":12,"sender_name":"ada king","sent_at":${sentAt - 10}},
                        {"body":"Answer to $subject","sender_id":7,"sender_name":"nurse joy","sent_at":$sentAt}]}""")

    /**
     * Returns the text of view `id` in each row that has one, in on-screen order. Rows without
     * that view are skipped by `mapNotNull`.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        // Measures at 1080 px wide and up to 4000 px tall, then lays out, so the RecyclerView
        // creates its child rows before they are read.
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun questionsNewestFirstThenAReplyIsSentAndReadBack() {
        // The first question is older and has two unread messages; the second is newer and fully
        // read.
        question(1, "Rash", 1_600_000_000, unread = 2)
        question(2, "Cough", 1_700_000_000, unread = 0)
        val list = rule.open(MedicalQuestionListActivity::class.java, Intent()).also { settle() }
        val rows = list.findViewById<RecyclerView>(R.id.medical_questions_recyclerview)
        // "Cough", sent at 1_700_000_000, is listed before "Rash", sent at 1_600_000_000. The list
        // is newest first.
        assertEquals(listOf("Cough", "Rash"), rows.texts(R.id.question_subject))

        // The click goes to the subject's parent, the row, since that is where the row's click is
        // handled.
        rule.viewWithText(rows, "Rash").let { (it.parent as android.view.View).performClick() }
        val thread = rule.next(list, MedicalQuestionMessagesListActivity::class.java).also { settle() }
        val messages = thread.findViewById<RecyclerView>(R.id.recyclerView)
        // Opening the thread is expected to mark its messages read on the server, taking the
        // unread count from 2 to 0.
        assertEquals(0, rule.server.myHealth.questions.question(1).path("unread_messages").asInt())
        thread.findViewById<DoDMultilineInputLayout>(R.id.messageText).setText("It is spreading")
        thread.findViewById<android.view.View>(R.id.sendButton).performClick()
        settle()

        // The server keeps the sent text as the thread's latest message.
        assertEquals("It is spreading", rule.server.myHealth.questions.question(1).path("latest_message").path("body").asText())
        assertTrue(messages.texts(R.id.message_body).contains("It is spreading"))
        // After a send, the input is cleared.
        assertEquals("", thread.findViewById<DoDMultilineInputLayout>(R.id.messageText).value)
    }

    @Test
    fun anEmptyReplyIsNotSentAndAResolvedQuestionTakesNoReply() {
        // The thread is resolved and starts with the two messages from `question`.
        question(3, "Fever", 1_600_000_000, unread = 0, resolved = true)
        val thread = rule.open(MedicalQuestionMessagesListActivity::class.java,
            MedicalQuestionMessagesListActivity.createIntentForQuestionId(rule.app, 3, com.solrador.android.patient.model.QuestionType.MD))

        // The send button is clicked with the input still empty.
        thread.findViewById<android.view.View>(R.id.sendButton).performClick()
        rule.idle()
        // An empty send shows a dialog instead of sending.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Still 2 messages, so nothing was posted.
        assertEquals(2, rule.server.myHealth.questions.question(3).withArray("messages").size())
        // A resolved thread hides the send bar.
        assertEquals(android.view.View.GONE, thread.findViewById<android.view.View>(R.id.relSendMessage).visibility)
    }

    @Test
    fun aNewQuestionIsFiledUnderTheChosenReason() {
        // Member 12 is the creator id used by `question`. It is set here for the new question's
        // author.
        rule.server.myHealth.questions.setMember(12, "Ada King")
        // Seeds one contact reason with ticket type 52, shown as "Medication".
        rule.server.myHealth.questions.putReason("""{"salesforce_ticket_type":52,"display_name":"Medication"}""")
        val ask = rule.open(AskMedicalQuestionActivity::class.java, Intent()).also { settle() }
        val reasons = ask.findViewById<android.widget.AutoCompleteTextView>(R.id.contact_reason_input)
        // Calls the dropdown's item listener directly for position 0, which picks the only reason
        // without opening the popup.
        reasons.onItemClickListener.onItemClick(ListView(ask), TextView(ask), 0, 0)
        assertEquals("Medication", reasons.text.toString())
        val submit = ask.findViewById<android.view.View>(R.id.submit_button)
        // A message this short keeps submit disabled; the longer text below enables it.
        ask.findViewById<DoDMultilineInputLayout>(R.id.message_hint).setText("Short")
        assertTrue(!submit.isEnabled)
        ask.findViewById<DoDMultilineInputLayout>(R.id.message_hint).setText("Can I take ibuprofen with it?")
        submit.performClick()
        settle()

        // Exactly one ticket is expected, and it carries the chosen reason's type 52 and the typed
        // body.
        val ticket = rule.server.myHealth.questions.tickets().single()
        assertEquals(52, ticket.path("ticket_type").asInt())
        assertEquals("Can I take ibuprofen with it?", ticket.path("body").asText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
        assertTrue(ask.isFinishing)
        val list = rule.open(MedicalQuestionListActivity::class.java, Intent()).also { settle() }
        // The new question then shows in the list with the submitted text as its latest message.
        assertEquals(listOf("Can I take ibuprofen with it?"), list.findViewById<RecyclerView>(R.id.medical_questions_recyclerview).texts(R.id.question_latest_message))
    }
}
