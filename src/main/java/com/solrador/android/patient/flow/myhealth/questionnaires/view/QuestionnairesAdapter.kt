/*
 * Binds a mixed list where an Int is a section title's string resource id and an Assessment is a
 * questionnaire row. The view type comes from the item's class. Section rows and questionnaire
 * rows inflate different layouts, but both use one Holder. Tapping a questionnaire hands it to the
 * presenter.
 */
package com.solrador.android.patient.flow.myhealth.questionnaires.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.assessment.presenter.QuestionnairesPresenter
import com.solrador.android.patient.model.response.Assessment
import java.text.DateFormat
import java.util.Date

/**
 * The questionnaires' rows: a section title (a string resource id) or a questionnaire, which shows
 * the provider who asked for it and when it is due or was completed.
 */
class QuestionnairesAdapter(private val presenter: QuestionnairesPresenter) : RecyclerView.Adapter<QuestionnairesAdapter.Holder>() {

    /**
     * setItems copies the given list, so later edits to the caller's list don't reach the adapter.
     */
    private val items = mutableListOf<Any>()

    fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Anything that is not an Int, including an Assessment, gets ROW.
     */
    override fun getItemViewType(position: Int) = if (items[position] is Int) SECTION else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(if (viewType == SECTION) R.layout.item_visit_section else R.layout.item_visit, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is Int -> holder.title.setText(item)
            is Assessment -> {
                val context = holder.itemView.context
                holder.title.text = item.providerName
                // A future questionnaire shows its due date, any other its completed date. Dates
                // are epoch seconds, and null is read as 0. For example, 86400 becomes 86,400,000
                // ms, one day after the epoch, formatted in the device's locale and time zone.
                holder.date?.text = if (item.isFutureAssessment) context.getString(R.string.questionnaire_due_on, date(item.dueDate))
                    else context.getString(R.string.questionnaire_completed_on, date(item.completedDate))
                holder.itemView.setOnClickListener { presenter.onQuestionnaireSelected(item) }
            }
        }
    }

    /** Epoch seconds as the device's medium date. */
    private fun date(seconds: Long?) = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date((seconds ?: 0L) * 1000))

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.visit_title)
        // Nullable because the section layout may lack visit_date, and one Holder type serves both
        // layouts.
        val date: TextView? = view.findViewById(R.id.visit_date)
    }

    /**
     * SECTION is 0 and ROW is 1. Only getItemViewType and onCreateViewHolder compare against them.
     */
    private companion object {
        const val SECTION = 0
        const val ROW = 1
    }
}
