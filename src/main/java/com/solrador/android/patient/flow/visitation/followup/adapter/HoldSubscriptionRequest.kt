/*
 * An adapter that shows held times as single TextView rows. setItems replaces the whole list and
 * redraws it, and a tap on a row passes that row's hold to the callback. The class is open, and
 * FollowUpSessionsAdapter adds a trailing row by overriding the count and bind methods.
 */
package com.solrador.android.patient.flow.visitation.followup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.HoldAppointmentResponse

/** The times held for the member, each shown as its start; a tap hands the time to [onHoldAppointmentSelected]. */
open class HoldSubscriptionRequest(
    private val onHoldAppointmentSelected: (HoldAppointmentResponse) -> Unit = {}
) : RecyclerView.Adapter<HoldSubscriptionRequest.HoldViewHolder>() {
    // Protected so subclasses can read the rows. setItems copies entries in, so later changes to
    // the caller's list don't show here.
    protected val items = mutableListOf<HoldAppointmentResponse>()

    class HoldViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setItems(holds: List<HoldAppointmentResponse>) {
        // Clearing first lets the new holds replace the old ones instead of adding to them.
        items.clear()
        items.addAll(holds)
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HoldViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hold_appointment, parent, false) as TextView)

    override fun onBindViewHolder(holder: HoldViewHolder, position: Int) {
        val hold = items[position]
        // The row's text is built from the hold's start and length.
        holder.textView.text = AppointmentTimeFormatter.formatWindow(hold.appointment_time, hold.appointmentLength)
        // The listener is set again on every bind because row views are recycled.
        holder.textView.setOnClickListener { onHoldAppointmentSelected(hold) }
    }

    override fun getItemCount() = items.size
}
