package com.solrador.android.patient.flow.visitation.followup.slots

import com.solrador.android.patient.flow.visitation.followup.slot.SlotInfo as CalendarSlotInfo

/**
 * A follow-up calendar's day: open times with the provider ([slotIds], their start in seconds), a session held
 * earlier in the flow, or a visit the member has booked already.
 */
data class SlotInfo(private val type: SlotType, private val ids: List<Int> = emptyList()) {
    enum class SlotType { AVAILABLE, PREVIOUSLY_SCHEDULED, PREVIOUSLY_SCHEDULED_THIS_DAY }

    fun slotType() = type

    fun slotIds() = ids

    /** How the calendar draws the day. */
    fun calendarType() = when (type) {
        SlotType.AVAILABLE -> CalendarSlotInfo.SlotType.Unselected
        SlotType.PREVIOUSLY_SCHEDULED -> CalendarSlotInfo.SlotType.Selected
        SlotType.PREVIOUSLY_SCHEDULED_THIS_DAY -> CalendarSlotInfo.SlotType.Held
    }
}
