/*
 * Keeps the sorted messages, an optional auto-reply and an optional resolved note. Every setter
 * rebuilds rows from those three through update and redraws everything. One layout serves all
 * rows, and each bind resets the see-provider button and the row's click before filling the row.
 */
package com.solrador.android.patient.flow.myhealth.questions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.questions.presenter.MedicalQuestionMessagesPresenter
import com.solrador.android.patient.model.MedicalQuestion
import com.solrador.android.patient.model.MedicalQuestionMessage

/**
 * A question's messages in the order sent; the automatic reply follows the member's first message,
 * and a resolved question ends with its note (a tap asks a new question).
 */
class MedicalQuestionMessagesAdapter(
    private var question: MedicalQuestion,
    private val presenter: MedicalQuestionMessagesPresenter,
    private val accountRepository: AccountRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The three kinds a row can be. Only rows, not the layout, tells them apart.
     */
    private sealed class Row {
        class Message(val message: MedicalQuestionMessage) : Row()
        class AutoReply(val text: CharSequence) : Row()
        class Resolved(val text: CharSequence) : Row()
    }

    private val messages = ArrayList<MedicalQuestionMessage>()
    private var autoReplyText: CharSequence? = null
    private var resolvedText: CharSequence? = null
    /**
     * Derived state, replaced whole by update and never edited directly.
     */
    private var rows: List<Row> = emptyList()

    init {
        // Runs after the properties declared above it have been initialized, so messages and rows
        // exist when setQuestion uses them.
        setQuestion(question)
    }

    fun setQuestion(question: MedicalQuestion) {
        this.question = question
        messages.clear()
        // Sorted by sent_at, oldest first.
        messages.addAll(question.messages.sortedBy { it.sent_at })
        // The note is dropped only when the question is not resolved, so reloading a resolved
        // question keeps it. The auto-reply is never cleared here.
        if (!question.is_resolved) resolvedText = null
        update()
    }

    fun setAutoReplyText(text: CharSequence) {
        autoReplyText = text
        update()
    }

    fun setResolvedText(text: CharSequence) {
        resolvedText = text
        update()
    }

    fun addMessage(message: MedicalQuestionMessage) {
        // Appended without re-sorting, so the new message lands last whatever its sent_at.
        messages.add(message)
        update()
    }

    private fun update() {
        val list = ArrayList<Row>()
        messages.forEachIndexed { i, message ->
            list.add(Row.Message(message))
            // The auto-reply follows only the first message, and with no messages it never shows.
            // For example, messages A and B, reply R and note N give A, R, B, N.
            if (i == 0) autoReplyText?.let { list.add(Row.AutoReply(it)) }
        }
        // The resolved note is always the last row, even with no messages.
        resolvedText?.let { list.add(Row.Resolved(it)) }
        rows = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.oldmessages_message_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val sender = view.findViewById<TextView>(R.id.message_sender)
        val body = view.findViewById<TextView>(R.id.message_body)
        val seeProvider = view.findViewById<View>(R.id.message_see_provider)
        // Reset here because a reused row may have shown a see-provider button or a resolved
        // note's click.
        seeProvider.visibility = View.GONE
        view.setOnClickListener(null)
        when (val row = rows[position]) {
            is Row.Message -> {
                // A message is the member's own when sender_id equals memberId, and then the
                // account's full name is shown instead of senderName.
                val mine = row.message.sender_id == accountRepository.memberId
                sender.text = if (mine) accountRepository.fullName() else row.message.senderName
                body.text = row.message.body
                // The button shows only on others' messages that ask for it.
                if (row.message.include_see_provider && !mine) {
                    seeProvider.visibility = View.VISIBLE
                    seeProvider.setOnClickListener { presenter.onSeeProviderClicked() }
                }
            }
            is Row.AutoReply -> {
                sender.text = null
                body.text = row.text
            }
            is Row.Resolved -> {
                sender.text = null
                body.text = row.text
                view.setOnClickListener { presenter.onAskNewQuestionClicked() }
            }
        }
    }
}
