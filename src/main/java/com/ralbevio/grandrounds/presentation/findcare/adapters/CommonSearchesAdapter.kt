/*
 * Lists common search terms as single-title rows and passes the tapped term, with its row
 * position, to a CommonSearchSelectionListener; the list is fixed at construction.
 */
package com.ralbevio.grandrounds.presentation.findcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ItemCommonSearchBinding
import com.ralbevio.grandrounds.presentation.findcare.CommonSearchSelectionListener

/** The common search terms of find care; a tap reports the term and its row. */
class CommonSearchesAdapter(
    private val items: List<CommonSearchModel>,
    private val listener: CommonSearchSelectionListener,
) : RecyclerView.Adapter<CommonSearchesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCommonSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.title
        // The position is read at tap time, not bind time, so it reflects the row's current
        // adapter position; RecyclerView gives NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { listener.commonSearchSelected(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemCommonSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
