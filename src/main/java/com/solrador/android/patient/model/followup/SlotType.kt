/*
 * Maps the two slot kinds to the integer codes held in value.
 */
package com.solrador.android.patient.model.followup

enum class SlotType(val value: Int) {
     TimeContext(1),
     TimeSlot(2)
}
