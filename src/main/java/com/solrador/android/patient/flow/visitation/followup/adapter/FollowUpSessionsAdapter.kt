package com.solrador.android.patient.flow.visitation.followup.adapter

import com.solrador.android.patient.R
import com.solrador.android.patient.model.HoldAppointmentResponse

/** The follow-up sessions held (a tap offers to remove one), then a row that adds another session. */
class FollowUpSessionsAdapter(
    onRemove: (HoldAppointmentResponse) -> Unit,
    private val onAddSession: () -> Unit
) : HoldSubscriptionRequest(onRemove) {
    override fun onBindViewHolder(holder: HoldViewHolder, position: Int) {
        if (position < items.size) return super.onBindViewHolder(holder, position)
        holder.textView.setText(R.string.add_additional_session)
        holder.textView.setOnClickListener { onAddSession() }
    }

    override fun getItemCount() = items.size + 1
}
