/*
 * Renders the card shown when a provider name search finds no match. The item's isChatEnabled flag
 * picks both the body copy and the primary button label. The public bind ignores any item that is
 * not a ProviderNameSearchCard. The private bind sets both click listeners again on each call, so
 * they always capture the flag of the item currently bound.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemProviderNotFoundBinding
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.Item
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.MultipleViewHolder

class ProviderNotFoundViewHolder(
    val binding: ItemProviderNotFoundBinding,
    val listener: ProviderNotFoundListener
) : MultipleViewHolder(binding.root) {

    /**
     * Callbacks for the card's two buttons. The primary one receives the chat flag, so the handler
     * can choose the action that matches the label shown.
     */
    interface ProviderNotFoundListener {
        fun onPrimaryCtaClick(isChatEnabled: Boolean)
        fun onStartNewSearchClick()
    }

    override fun bind(item: Item, itemPosition: Int) {
        if (item is Item.ProviderNameSearchCard) {
            bind(item)
        }
    }

    private fun bind(item: Item.ProviderNameSearchCard) {
        val context = itemView.context

        binding.tvBody.text = if (item.isChatEnabled) {
            context.getString(R.string.provider_match_provider_not_found_body)
        } else {
            context.getString(R.string.provider_match_provider_not_found_body_contact_us)
        }

        binding.btnMessageUs.text = if (item.isChatEnabled) {
            context.getString(R.string.provider_details_message_us)
        } else {
            context.getString(R.string.contact_us)
        }

        // Passes the same flag that chose the label, so the button's text and its action stay in
        // step.
        binding.btnMessageUs.setOnClickListener {
            listener.onPrimaryCtaClick(item.isChatEnabled)
        }

        binding.btnStartNewSearch.setOnClickListener {
            listener.onStartNewSearchClick()
        }
    }
}
