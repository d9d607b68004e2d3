/*
 * Binds a list of choices to rows of a RecyclerView through ListAdapter, so updates are diffed
 * rather than rebound in full. Each row's click hands its own choice to the callback given at
 * construction.
 */
package com.ralbevio.feature.wizard.presentation.multichoicepage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.wizard.domain.model.common.Choice
import com.solrador.android.patient.R

/** The page's choices, one row each; tapping a row picks it. */
class MultiChoiceAdapter(private val onChoice: (Choice) -> Unit) : ListAdapter<Choice, MultiChoiceAdapter.Holder>(Diff) {
    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * The item layout's root must itself be a TextView, because the inflated view is cast to one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wizard_choice, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val choice = getItem(position)
        /**
         * With a description the label reads as two lines, name then description; without one,
         * only the name shows.
         */
        holder.label.text = choice.description?.let { "${choice.name}\n$it" } ?: choice.name
        holder.label.setOnClickListener { onChoice(choice) }
    }

    private object Diff : DiffUtil.ItemCallback<Choice>() {
        /**
         * Rows count as the same item when their choiceValue matches, and are rebound only when
         * the whole Choice differs by equality.
         */
        override fun areItemsTheSame(oldItem: Choice, newItem: Choice) = oldItem.choiceValue == newItem.choiceValue
        override fun areContentsTheSame(oldItem: Choice, newItem: Choice) = oldItem == newItem
    }
}
