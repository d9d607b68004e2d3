package com.solrador.android.patient.flow.visitation.followup.contract

import com.solrador.android.patient.flow.visitation.followup.model.ProviderAvailabilityState
import com.solrador.android.patient.flow.visitation.followup.model.TimeSlot
import com.solrador.android.patient.model.CallType

/** The follow-up scheduler as its day list and date controls see it. */
interface FollowUpSchedulerView {
    /** The member moved to the day starting at [date] (millis). */
    fun onDateSelected(date: Long)

    /** The member chose [model]; [timeContext] is its part of the day (MORNING, AFTERNOON, EVENING). */
    fun onTimeSlotSelected(model: TimeSlot, timeContext: String)

    fun onSupportClicked()

    /** The member switched between the visit's provider and all providers. */
    fun onAvailabilityStateChanged(newState: ProviderAvailabilityState)

    fun isProviderAssignable(): Boolean

    fun getAvailabilityState(): ProviderAvailabilityState

    /** The first and last day offered (start of day, millis). */
    fun getMinDate(): Long

    fun getMaxDate(): Long

    fun getProviderName(): String

    fun getFollowUpCallType(): CallType
}
