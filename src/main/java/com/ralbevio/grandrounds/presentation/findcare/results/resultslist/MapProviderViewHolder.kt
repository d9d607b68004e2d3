/*
 * Fills a provider card for `MapResultsListAdapter`: the name, the first specialty, a telehealth
 * badge, the first location's address and distance, and a tier chip. Tapping the card opens
 * details through the hosting `FindCareResultsActivity`.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemProviderBinding
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity
import contexts.activity
import java.math.RoundingMode
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import views.setClickListener

class MapProviderViewHolder(val binding: ItemProviderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProviderSearchResult) {
        val context = binding.root.context
        val provider = item.provider

        // Only the type "physician" gets the name wrapped in the suffix string.
        binding.name.text = if (provider.type == "physician") {
            context.getString(R.string.provider_list_physician_suffix, provider.name)
        } else {
            provider.name
        }

        // Only the first specialty is shown, and the field is hidden when the list is empty.
        val specialty = provider.specialties.firstOrNull()?.name
        binding.specialty.visibility = if (specialty != null) {
            binding.specialty.text = specialty
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.telehealthOfferedGroup.visibility =
            if (provider.locations.any { it.telehealthOffered || it.virtualCareOffered }) View.VISIBLE else View.GONE
        val location = provider.locations.firstOrNull()

        // Joins the parts with ", ", skipping a null `address2`. A provider with no location gets
        // an empty address.
        binding.address.text = location?.let {
            buildString {
                append("${it.address1}, ")
                if (it.address2 != null) {
                    append("${it.address2}, ")
                }
                append("${it.city}, ")
                append("${it.state}, ")
                append(it.zip)
            }
        } ?: ""

        binding.distance.text = location?.distance?.let { geo ->
            val value =
                geo.value.toString().toBigDecimal().setScale(1, RoundingMode.UP).toDouble()
            context.resources.getQuantityString(
                R.plurals.provider_location_distance,
                value.toInt(),
                value.toString(),
                geo.unit
            )
        } ?: ""

        // Quality care is always hidden on these cards.
        binding.qualityCare.visibility = View.GONE

        binding.root.setClickListener {
            (it.context.activity as FindCareResultsActivity).launchDetailsActivity(item)
        }

        // -1 means the choice type has no tier label
        binding.tieredChip.isVisible =
            with(ProviderResultsUtils) { provider.tierLevel.getCopyResource() } != -1

        // The text and icon are looked up only when the chip is visible, because -1 is not a valid
        // resource id.
        if (binding.tieredChip.isVisible) {
            binding.tieredChip.text =
                context.getString(with(ProviderResultsUtils) { provider.tierLevel.getCopyResource() })
            binding.tieredChip.setCompoundDrawablesWithIntrinsicBounds(
                with(ProviderResultsUtils) { provider.tierLevel.getIconResource() },
                0,
                0,
                0
            )
        }
    }

}
