/*
 * Shows the loading placeholder page, binding only its header from the provider and service, and
 * holds the slider scale constant used by the in-network page.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.costEstimate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import formatting.formatServiceName

class CostEstimateLoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val costEstimateHeader: TextView = itemView.findViewById(R.id.costEstimateHeader)

    fun bind(
        provider: String,
        service: String,
    ) {
        val context = itemView.context
        costEstimateHeader.text =
            context.getString(
                com.solrador.android.patient.R.string.header_cost_estimate,
                service.formatServiceName(),
                provider,
            )
    }

    companion object {
        const val SERVICE_NAME_LIMIT = 200
        /**
         * Multiplied by costMax to set the slider axis end, so a costMax of 200 gives an axis
         * ending at 250.
         */
        const val BAR_MAX_MULTIPLIER = 1.25
    }
}
