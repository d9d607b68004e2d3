/*
 * Shows care service tiles in a RecyclerView list adapter. Each bound tile gets its title, an
 * image with a doctor-circle fallback, a click handler and, when it has a tracking id, a
 * visibility watch. The visibility logger is a mutable field read during bind, so tiles bound
 * before it is set are never watched. Diffing treats tiles with equal titles as the same item.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.care.domain.model.CareServiceTile
import com.ralbevio.grandrounds.databinding.ViewCareServiceTileBinding
import images.loadImage
import visibilitylogger.ViewVisibilityLogger
import views.setClickListener

/** The redesigned home's care service tiles; a tap hands the tile's 1-based position and the tile on. */
class CareServiceTileAdapter(
    private val onTileClick: (Int, CareServiceTile) -> Unit,
) : ListAdapter<CareServiceTile, CareServiceTileAdapter.TileViewHolder>(DIFF) {

    private var visibilityLogger: ViewVisibilityLogger? = null

    /** Tiles with a tracking id report to [logger] when they come on screen. */
    fun setVisibilityLogger(logger: ViewVisibilityLogger) {
        visibilityLogger = logger
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TileViewHolder(ViewCareServiceTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) = holder.bind(getItem(position), position)

    inner class TileViewHolder(private val binding: ViewCareServiceTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tile: CareServiceTile, position: Int) {
            binding.tvCareServiceTitle.text = tile.title
            binding.ivCareService.loadImage(tile.imageUrl, com.ralbevio.grandrounds.R.drawable.ic_doctor_circle)
            binding.root.setClickListener {
                // The position is read at tap time rather than taken from bind, so a tap after
                // items move reports the current slot. A holder being removed gives NO_POSITION
                // and the tap is dropped; otherwise index 0 is reported as 1.
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) onTileClick(current + 1, tile)
            }
            tile.trackingId?.let { visibilityLogger?.watch(binding.root, it) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CareServiceTile>() {
            // Two tiles with the same title are matched as one item when diffing, even if the rest
            // of their data differs.
            override fun areItemsTheSame(oldItem: CareServiceTile, newItem: CareServiceTile) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: CareServiceTile, newItem: CareServiceTile) = oldItem == newItem
        }
    }
}
