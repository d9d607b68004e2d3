/*
 * Care types, each mapped to a CallType: BH_APPOINTMENT to PSYCH, all others, UNKNOWN included, to
 * MD.
 */
package com.solrador.android.patient.model

enum class CareType {
    ON_DEMAND_VISIT,
    MEDICAL_APPOINTMENT,
    BH_APPOINTMENT,
    UNKNOWN;

    fun toCallType() = when (this) {
        BH_APPOINTMENT -> CallType.PSYCH
        else -> CallType.MD
    }
}
