/*
 * Flattens symptom categories into one list of header rows and checkbox rows. Each checkbox takes
 * its checked state from the SymptomsPresenter and reports every change back to it, so the
 * presenter holds the selection.
 */
package com.solrador.android.patient.flow.visitation.intake.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.flow.visitation.intake.presenter.SymptomsPresenter
import com.solrador.android.patient.model.response.Symptom
import com.solrador.android.patient.model.response.SymptomsResponse

/** The offered symptoms under their categories' headers, each checked as the presenter keeps it. */
class SymptomsAdapter(private val presenter: SymptomsPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Rows: a category's name (String) or a symptom. */
    private val rows = mutableListOf<Any>()

    fun setItems(list: List<SymptomsResponse>, selectedList: List<Symptom>) {
        rows.clear()
        // Each category adds its name (none when it is null), then its symptoms. For example, two
        // named categories of two symptoms each give six rows.
        list.forEach { category ->
            category.category?.let { rows.add(it) }
            rows.addAll(category.symptoms.orEmpty())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Any row that is not a Symptom is treated as a header and later cast to String.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is Symptom) TYPE_SYMPTOM else TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_SYMPTOM) CheckBox(parent.context) else TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (row is Symptom) {
            val box = holder.itemView as CheckBox
            // Cleared first so that setting isChecked on a recycled box does not send the previous
            // row's change to the presenter.
            box.setOnCheckedChangeListener(null)
            box.text = row.name
            box.isChecked = presenter.isSelected(row)
            // Any change counts as a click; the presenter decides the selection.
            box.setOnCheckedChangeListener { _, _ -> presenter.onSymptomClicked(row) }
        } else {
            (holder.itemView as TextView).text = row as String
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SYMPTOM = 1
    }
}
