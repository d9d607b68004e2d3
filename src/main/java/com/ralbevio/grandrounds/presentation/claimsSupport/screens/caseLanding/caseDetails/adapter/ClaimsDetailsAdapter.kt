/*
 * Shows a claims case's questionnaire as a list, with one inflated row per question and answer
 * item. ListAdapter compares each newly submitted list with the current one through DIFF, so only
 * rows whose question or contents changed are added, moved or rebound.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportCaseQuestionnaireResponse.Item
import com.ralbevio.grandrounds.databinding.ListItemClaimsDetailBinding

/** The case's questionnaire answers: each question as the row's title, its answer below. */
class ClaimsDetailsAdapter : ListAdapter<Item, ClaimsDetailsAdapter.ViewHolder>(DIFF) {
    class ViewHolder(private val binding: ListItemClaimsDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item) {
            binding.tvDetailTitle.text = item.question
            binding.tvDetailDescription.text = item.answer
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemClaimsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Item>() {
            // Rows are matched by question text, so two items with the same question are treated
            // as the same row.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.question == newItem.question

            // Uses the item's own equality; when a matched question's item differs in any compared
            // field, the row is rebound with the new answer.
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
