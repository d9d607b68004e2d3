/*
 * Shows a mixed list of section titles (String), visits (CallV2) and follow-up requests
 * (FollowUpRequest) in two layouts, and decides from the row positions which visits are
 * appointments to come. updateItems replaces the rows and records in upcoming each row that
 * follows the pending-appointments title, up to the next title. onBindViewHolder then uses that
 * set to choose the date shown and what a tap opens. Follow-up requests show only their provider
 * and requested date, and open nothing.
 */
package com.solrador.android.patient.flow.myhealth

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallEndStatus
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.lab.FollowUpRequest
import java.text.DateFormat
import java.util.Date

/**
 * The visit history's rows: a section title (a String), a visit (a CallV2: an appointment to come
 * or a past visit) or a follow-up request. A past visit opens its details (an encounter, or a visit
 * the provider cancelled, its own kind of details); an appointment to come opens its overview.
 */
class VisitsAdapter(private val context: Context) : RecyclerView.Adapter<VisitsAdapter.Holder>() {

    private val items = mutableListOf<Any>()
    /** The rows under the appointments-to-come section. */
    private val upcoming = mutableSetOf<Int>()

    /**
     * Each call rebuilds upcoming from scratch. For example, [pending title, v1, past title, v2]
     * gives upcoming = {1}: v1 follows the pending title, and v2 follows a different title. A
     * title must equal the section_pending_appointments string exactly for the rows under it to
     * count as upcoming.
     */
    fun updateItems(visits: List<Any>) {
        items.clear()
        items.addAll(visits)
        upcoming.clear()
        var section: Any? = null
        visits.forEachIndexed { index, item ->
            if (item is String) section = item
            else if (section == context.getString(R.string.section_pending_appointments)) upcoming += index
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is String) SECTION else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(if (viewType == SECTION) R.layout.item_visit_section else R.layout.item_visit, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is String -> holder.title.text = item
            is CallV2 -> bindVisit(holder, item, position in upcoming)
            is FollowUpRequest -> {
                holder.title.text = item.providerBio?.salutationAndName ?: item.providerBio?.name
                holder.date?.text = context.getString(R.string.follow_up_requested_by, date(item.requestedDate.toInt()))
                // Clears any listener left over from a visit this recycled holder showed before,
                // so a follow-up row opens nothing.
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    private fun bindVisit(holder: Holder, call: CallV2, upcoming: Boolean) {
        holder.title.text = call.providerName
        // An appointment to come shows the time it is booked for, and a past visit shows its
        // visit-history time.
        holder.date?.text = date(if (upcoming) call.appointmentTime else call.visitHistoryTime)
        holder.itemView.setOnClickListener {
            val activity = context as Activity
            val encounters = call.encounters
            // The checks run in order. An upcoming row always opens the appointment overview, even
            // if it has encounters. A past visit opens its encounters when it has them, then the
            // cancelled details only when the provider cancelled, and otherwise the plain visit
            // details.
            when {
                upcoming -> Navigator.openAppointment(activity, call.callId, call.callType, REQUEST_APPOINTMENT)
                encounters != null -> Navigator.openEncounterDetails(activity, encounters)
                call.endStatus == CallEndStatus.PROVIDER_CANCELED_APPOINTMENT.value() ->
                    Navigator.openCancelledVisitDetails(activity, call.callId, call.callType)
                else -> Navigator.openVisitDetails(activity, call.callId, call.callType)
            }
        }
    }

    /**
     * Multiplying by the Long 1000L widens the value before the product, so a time such as
     * 1,700,000,000 seconds does not overflow Int when turned into milliseconds.
     */
    private fun date(epochSeconds: Int): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(epochSeconds * 1000L))

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.visit_title)
        // This is null when the inflated layout has no visit_date view, which is why the binders
        // write it with a safe call.
        val date: TextView? = view.findViewById(R.id.visit_date)
    }

    companion object {
        private const val SECTION = 0
        private const val ROW = 1
        /** The overview of an appointment to come; the list reloads when it returns done. */
        const val REQUEST_APPOINTMENT = 50
    }
}
