/*
 * Builds the rows of the lab results, shows them in a RecyclerView and places the labs on a map.
 * rows turns a page context into lab rows plus an optional trailing row. The adapter draws each
 * row as a plain TextView and reports taps by position. The map helper marks each lab that has
 * both coordinates. Since taps give an index, the caller must read it against the same list passed
 * to the adapter, where the last index may be the no-result row.
 */
package com.ralbevio.feature.wizard.presentation.labsearchresultspage

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.designsystem.legacy.component.CustomMapView
import com.ralbevio.data.wizard.domain.model.labsearchresultspage.Lab
import com.ralbevio.data.wizard.domain.model.labsearchresultspage.LabSearchResultsPageContext

/** A row of the lab results: a lab found, or the choice of none of them. */
sealed interface LabSearchDisplayable {
    /**
     * A lab, shown as its name, address and distance on separate lines.
     */
    data class LabRow(val lab: Lab) : LabSearchDisplayable

    /**
     * The extra row offered after the labs, carrying its label.
     */
    data class NoResultRow(val label: String) : LabSearchDisplayable

    companion object {
        /** The labs of [context], nearest first, then the "none of these" row where the page has one. */
        fun rows(context: LabSearchResultsPageContext?): List<LabSearchDisplayable> =
            context?.labs.orEmpty().map(::LabRow) + listOfNotNull(context?.noResultButtonLabel?.let(::NoResultRow))
    }
}

/** The lab results list; a tap hands the row's index to [onClick]. */
class LabSearchResultsAdapter(private val onClick: (Int) -> Unit) :
    ListAdapter<LabSearchDisplayable, LabSearchResultsAdapter.RowHolder>(object : DiffUtil.ItemCallback<LabSearchDisplayable>() {
        /**
         * Rows are matched by full equality, so a lab whose fields change counts as a removed row
         * plus a new one rather than an updated row.
         */
        override fun areItemsTheSame(oldItem: LabSearchDisplayable, newItem: LabSearchDisplayable) = oldItem == newItem
        override fun areContentsTheSame(oldItem: LabSearchDisplayable, newItem: LabSearchDisplayable) = oldItem == newItem
    }) {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        /**
         * 16dp converted to pixels: at a density of 2.0 that is 32 px at the sides and 16 px above
         * and below.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding / 2, padding, padding / 2)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Null lab fields are skipped, so a lab with no address shows its name and distance on two
        // lines.
        holder.text.text = when (val row = getItem(position)) {
            is LabSearchDisplayable.LabRow ->
                listOfNotNull(row.lab.name, row.lab.address, row.lab.distance).joinToString("\n")
            is LabSearchDisplayable.NoResultRow -> row.label
        }
        // The position is read at tap time rather than captured at bind, since the row may have
        // moved. NO_POSITION, as during a removal, makes the tap do nothing.
        holder.text.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onClick(index)
        }
    }
}

/** Marks the labs that have a position on the results map. */
class LabSearchResultsMapHelper(private val context: Context?) {
    fun showLabs(mapView: CustomMapView, labs: List<Lab>) {
        // A lab missing either latitude or longitude is left off the map.
        val positions = labs.mapNotNull { lab -> lab.latitude?.let { latitude -> lab.longitude?.let { LatLng(latitude, it) } } }
        // With a null context or no positioned labs, setMarkers is not called, so the map keeps
        // whatever it showed before.
        if (context != null && positions.isNotEmpty()) {
            mapView.setMarkers(positions, shouldZoomToFitMarkers = true)
        }
    }
}
