/*
 * Maps the string values of the CancellationReason enum to Kotlin constants, with UNKNOWN__ as a
 * fallback so that unrecognised raw values still decode to a constant. The companion's EnumType
 * lists the eleven known raw values, the same set that knownValues() returns, while safeValueOf
 * turns a raw string back into a constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CancellationReason(
    val rawValue: String,
) {
    REASON_UNSPECIFIED("REASON_UNSPECIFIED"),
    PATIENT_NO_SHOW("PATIENT_NO_SHOW"),
    PATIENT_RESCHEDULED("PATIENT_RESCHEDULED"),
    PRACTITIONER_CANCELLED_SHIFT("PRACTITIONER_CANCELLED_SHIFT"),
    PRACTITIONER_NO_SHOW("PRACTITIONER_NO_SHOW"),
    PATIENT_CANCELLED("PATIENT_CANCELLED"),
    SCHEDULING_ERROR("SCHEDULING_ERROR"),
    PRACTITIONER_CANCELLED("PRACTITIONER_CANCELLED"),
    PATIENT_LATE_CANCELLATION("PATIENT_LATE_CANCELLATION"),
    APPOINTMENT_RESCHEDULED("APPOINTMENT_RESCHEDULED"),
    SERVICE_DELIVERY_CANCELLED("SERVICE_DELIVERY_CANCELLED"),
    /**
     * Raw values that match none of the known values are treated as this "UNKNOWN__" value.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the same eleven strings as knownValues(), so adding a constant means updating both
         * lists.
         */
        val type: EnumType = EnumType(
            "CancellationReason",
            listOf("REASON_UNSPECIFIED", "PATIENT_NO_SHOW", "PATIENT_RESCHEDULED", "PRACTITIONER_CANCELLED_SHIFT", "PRACTITIONER_NO_SHOW", "PATIENT_CANCELLED", "SCHEDULING_ERROR", "PRACTITIONER_CANCELLED", "PATIENT_LATE_CANCELLATION", "APPOINTMENT_RESCHEDULED", "SERVICE_DELIVERY_CANCELLED")
        )

        /**
         * Return the known values for this enum. This list deliberately excludes the UNKNOWN__ value.
         */
        fun knownValues(): Array<CancellationReason> = arrayOf(
            REASON_UNSPECIFIED,
            PATIENT_NO_SHOW,
            PATIENT_RESCHEDULED,
            PRACTITIONER_CANCELLED_SHIFT,
            PRACTITIONER_NO_SHOW,
            PATIENT_CANCELLED,
            SCHEDULING_ERROR,
            PRACTITIONER_CANCELLED,
            PATIENT_LATE_CANCELLATION,
            APPOINTMENT_RESCHEDULED,
            SERVICE_DELIVERY_CANCELLED
        )

        /**
         * Scans every constant, UNKNOWN__ included, and compares rawValue exactly and
         * case-sensitively. So "PATIENT_NO_SHOW" returns PATIENT_NO_SHOW, while "patient_no_show"
         * matches nothing and returns UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): CancellationReason {
            val values = values()

            for (i in values.indices) {
                val e = values[i]
                if (e.rawValue == rawValue) {
                    return e
                }
            }

            return UNKNOWN__
        }
    }
}
