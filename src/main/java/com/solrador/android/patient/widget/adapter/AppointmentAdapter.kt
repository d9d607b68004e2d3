/*
 * Adapts a list of time pairs to appointment-slot rows. Each row shows the start time, or the
 * window when windows are on and the pair has an end, plus a day heading looked up by the start. A
 * heading is shown only at the first row of a run with that heading.
 */
package com.solrador.android.patient.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.Pair

/**
 * The open times of the appointment calendar: each row a time (its window, with [showWindow]), under
 * its day's heading from [headers] (by the time's start) where the day changes.
 */
class AppointmentAdapter(
    private val context: Context,
    private val slots: List<Pair>,
    private val showWindow: Boolean,
    private val headers: Map<Int, String>
) : BaseAdapter() {

    override fun getCount(): Int = slots.size

    override fun getItem(position: Int): Any = slots[position]

    /**
     * The start doubles as the row id, so slots with the same start share an id.
     */
    override fun getItemId(position: Int): Long = slots[position].first.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are reused, and every field is set below so no stale text or visibility is
        // left behind.
        val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_appointment_slot, parent, false)
        val slot = slots[position]
        val heading = headers[slot.first]
        row.findViewById<TextView>(R.id.slotHeader).apply {
            text = heading
            // A heading shows when the slot has one and it differs from the previous row's; e.g.
            // headings A, A, B show at rows 0 and 2 only.
            visibility = if (heading != null && (position == 0 || headers[slots[position - 1].first] != heading)) View.VISIBLE else View.GONE
        }
        // Falls back to the start alone when windows are off or the slot has no end.
        row.findViewById<TextView>(R.id.slotTime).text = if (showWindow && slot.second != null) {
            AppointmentTimeFormatter.formatWindow(slot.first, slot.second)
        } else {
            AppointmentTimeFormatter.getTimeTextWithAMPM(slot.first)
        }
        return row
    }
}
