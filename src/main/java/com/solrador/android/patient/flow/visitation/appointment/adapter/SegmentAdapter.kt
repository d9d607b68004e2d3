/*
 * Shows session lengths in a RecyclerView list, one row per PricingSegment. replaceItems swaps in
 * the caller's list and redraws everything. Each bound row reports its segment to onSelected when
 * tapped.
 */
package com.solrador.android.patient.flow.visitation.appointment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.PricingSegment

/** The session lengths, each with its price; a tap chooses one ([onSelected]). */
class SegmentAdapter(private val onSelected: (PricingSegment) -> Unit) : RecyclerView.Adapter<SegmentAdapter.Holder>() {
    private var items: MutableList<PricingSegment> = mutableListOf()

    /**
     * The caller's list is kept as is, not copied, so later changes to it show only after the next
     * notify.
     */
    fun replaceItems(segments: MutableList<PricingSegment>) {
        items = segments
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_segment_length, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val segment = items[position]
        // A missing length shows as 0. The price uses display_price first, then price, then an
        // empty string.
        holder.text.text = holder.itemView.context.getString(R.string.segment_length_price,
            segment.segmentLengthInMinutes ?: 0, segment.display_price ?: segment.price ?: "")
        // The listener captures the segment bound to this row, so a recycled row reports its
        // newest item.
        holder.itemView.setOnClickListener { onSelected(segment) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.segmentText)
    }
}
