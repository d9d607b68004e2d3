/*
 * Lists the options of one InterviewQuestion and shows the tick icon only on the row whose index
 * equals the question's selectedOption. updateData swaps in a whole question and redraws every
 * row. updateSelection writes the new index into the question and redraws just the old and new
 * rows. A tap only reports its row index through onOptionSelected, so the tick moves only when
 * updateSelection is then called.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ItemFindCareOptionListBinding

/** The answers of the interview question shown; the chosen one carries the tick. */
class InterviewOptionListAdapter(
    private val onOptionSelected: (Int) -> Unit,
) : RecyclerView.Adapter<InterviewOptionListAdapter.ViewHolder>() {

    private var question: InterviewQuestion? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(question: InterviewQuestion) {
        this.question = question
        notifyDataSetChanged()
    }

    /**
     * A null oldSelection, meaning nothing was picked yet, redraws only the new row.
     */
    fun updateSelection(oldSelection: Int?, newSelection: Int) {
        question?.selectedOption = newSelection
        oldSelection?.let { notifyItemChanged(it) }
        notifyItemChanged(newSelection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFindCareOptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = question ?: return
        holder.binding.title.text = question.options[position].first
        holder.binding.ivSelectIcon.visibility = if (question.selectedOption == position) View.VISIBLE else View.INVISIBLE
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after rows move; it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener { onOptionSelected(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = question?.options?.size ?: 0

    class ViewHolder(val binding: ItemFindCareOptionListBinding) : RecyclerView.ViewHolder(binding.root)
}
