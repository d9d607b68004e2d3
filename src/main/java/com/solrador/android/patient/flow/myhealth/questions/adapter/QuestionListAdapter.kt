/*
 * Shows one row per question followed by a single ask row, so the count is the list size plus one.
 * An empty list still shows the ask row. The view type is chosen by position alone, 0 for
 * questions and 1 for the last row.
 */
package com.solrador.android.patient.flow.myhealth.questions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.MedicalQuestion

/**
 * The medical questions, one row each (subject, who answers, the latest message, the unread count),
 * then a row to ask a new question.
 */
class QuestionListAdapter(
    private val onQuestionClicked: (MedicalQuestion, Int) -> Unit,
    private val onAskQuestionClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var questions: List<MedicalQuestion> = emptyList()

    fun submitList(list: List<MedicalQuestion>) {
        questions = list
        notifyDataSetChanged()
    }

    /**
     * Indexes match list positions, since the question rows start at position 0.
     */
    fun refreshItem(index: Int) = notifyItemChanged(index)

    override fun getItemCount(): Int = questions.size + 1

    /**
     * Only the position past the last question gets type 1.
     */
    override fun getItemViewType(position: Int): Int = if (position < questions.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.oldmessages_question_row else R.layout.oldmessages_ask_row
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The ask row binds only its click and no text.
        if (position >= questions.size) {
            view.setOnClickListener { onAskQuestionClicked() }
            return
        }
        val question = questions[position]
        view.findViewById<TextView>(R.id.question_subject).text = question.subject
        // A coaching thread wins over a psych chat. Any other question shows its matched care team
        // person.
        view.findViewById<TextView>(R.id.question_answerer).text = when {
            question.isCoachingThread -> view.context.getString(R.string.coach)
            question.is_psych_chat -> question.getMatchedPsychologistName()
            else -> question.getMatchedCareTeamPersonName()
        }
        view.findViewById<TextView>(R.id.question_latest_message).text = question.latest_message.body
        view.findViewById<TextView>(R.id.question_unread).apply {
            // A count of 0 hides the badge, though its text is still set.
            visibility = if (question.unread_messages > 0) View.VISIBLE else View.GONE
            text = question.unread_messages.toString()
        }
        // The position is read when tapped, not when bound, so it follows moved rows. It is
        // RecyclerView.NO_POSITION (-1) when the row is no longer bound.
        view.setOnClickListener { onQuestionClicked(question, holder.bindingAdapterPosition) }
    }
}
