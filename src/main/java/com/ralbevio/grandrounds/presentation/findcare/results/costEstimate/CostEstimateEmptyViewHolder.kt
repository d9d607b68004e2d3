/*
 * Shows the empty cost-estimate page when no estimate exists. bind reports a view event with zero
 * costs and the error reason, fills fixed title text, shows a carrier link only when a URL is
 * given, and sends the topics label to messaging, all through
 * CostEstimatePagerAdapter.CostEstimateListener.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.costEstimate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.EstimateCostEmptyBinding
import views.setSafeOnClickListener as safeSetOnClickListener

class CostEstimateEmptyViewHolder(
    private val binding: EstimateCostEmptyBinding,
    private val listener: CostEstimatePagerAdapter.CostEstimateListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        carrier: String?,
        errorReason: String,
        url: String?,
        mrfCost: Boolean,
    ) {
        val context = binding.root.context
        // Fires on every bind with all cost figures zero, type "None" and a null bundle type, so
        // analytics still records the error reason for an empty page.
        listener.trackViewCostEstimateDetails(
            0f,
            0f,
            0f,
            0f,
            mrfCost,
            "None",
            0f,
            0f,
            null,
            errorReason,
        )

        binding.titleEmpty.text = context.getString(R.string.empty_state_title)
        binding.subtitleEmpty.text = context.getString(R.string.empty_state_subtitle)
        // A null or blank URL hides the carrier label. Otherwise a missing carrier name falls back
        // to the generic insurance string, so the label always has text when shown.
        if (url == null || url.isEmpty()) {
            binding.carriersLabel.visibility = View.GONE
        } else {
            val carrierName = carrier ?: context.getString(R.string.carrier_insurance)
            binding.carriersLabel.text = context.getString(R.string.carrier, carrierName)
            binding.carriersLabel.visibility = View.VISIBLE
            binding.carriersLabel.safeSetOnClickListener {
                listener.navigateToCarrierUrl(url)
            }
        }
        binding.topicsLabel.safeSetOnClickListener {
            // Reports the tap with zero costs before navigating, matching the zeroed view event
            // above.
            listener.trackMessageCareTeam(
                0f,
                0f,
                0f,
                0f,
                errorReason,
            )
            listener.navigateToMessagesTab()
        }
    }
}
