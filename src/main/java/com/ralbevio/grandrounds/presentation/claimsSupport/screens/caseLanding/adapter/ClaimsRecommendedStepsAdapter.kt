/*
 * Binds a list of recommended steps to rows with a title, a description and a button. The button's
 * label comes from the item's action, and a click on it passes the item to the constructor
 * callback. The list diff uses full equality for both item identity and contents. So an edited
 * step counts as a new item rather than an update of an existing row.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.data.model.claims.RecommendedStepsItem
import com.ralbevio.grandrounds.databinding.ItemClaimsRecommendedStepsBinding
import views.setClickListener

class ClaimsRecommendedStepsAdapter(
    val onRecommendedStepsListener: (RecommendedStepsItem) -> Unit
) :
    ListAdapter<RecommendedStepsItem, ClaimsRecommendedStepsAdapter.ClaimsRecommendedStepsViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendedStepsItem>() {
            override fun areItemsTheSame(
                oldItem: RecommendedStepsItem,
                newItem: RecommendedStepsItem
            ): Boolean {
                // Identity is full equality, so a step with any changed field is a different item.
                // DiffUtil removes the old row and inserts a new one instead of rebinding the row
                // in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RecommendedStepsItem,
                newItem: RecommendedStepsItem
            ): Boolean {
                // DiffUtil asks this only for pairs that areItemsTheSame accepted. Those pairs are
                // already equal, so it returns true for them.
                return oldItem == newItem
            }
        }
    }

    inner class ClaimsRecommendedStepsViewHolder(private val binding: ItemClaimsRecommendedStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendedStepsItem) {
            binding.apply {
                // Title
                tvRecommendedStepsTitle.text = item.title

                // Description
                tvRecommendedStepsDescription.text = item.description

                // Text label
                btnRecommendedSteps.setText(item.action.title)

                // Click listener
                btnRecommendedSteps.setClickListener {
                    // The lambda holds the item from this bind call. When the holder is rebound
                    // for another position, the listener is replaced, so clicks always report the
                    // row's current item.
                    onRecommendedStepsListener(item)
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ClaimsRecommendedStepsViewHolder {
        return ClaimsRecommendedStepsViewHolder(
            ItemClaimsRecommendedStepsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ClaimsRecommendedStepsViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList, at the adapter position
        // being bound.
        getItem(position).let { item ->
            holder.bind(item)
        }
    }
}
