/*
 * Turns raw approval-status strings into constants; UNSPECIFIED is a real listed value, while
 * UNKNOWN__ serves as the fallback for strings outside the five known ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MedicationChangeApprovalStatus(
    val rawValue: String,
) {
    UNSPECIFIED("UNSPECIFIED"),
    ACCEPTED("ACCEPTED"),
    DECLINED("DECLINED"),
    RESPONDED("RESPONDED"),
    NOT_RESPONDED("NOT_RESPONDED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the five known raw values in declaration order, matching knownValues(); both leave
         * out UNKNOWN__.
         */
        val type: EnumType = EnumType("MedicationChangeApprovalStatus", listOf("UNSPECIFIED", "ACCEPTED", "DECLINED", "RESPONDED", "NOT_RESPONDED"))

        fun knownValues(): Array<MedicationChangeApprovalStatus> = arrayOf(
            UNSPECIFIED,
            ACCEPTED,
            DECLINED,
            RESPONDED,
            NOT_RESPONDED,
        )

        fun safeValueOf(rawValue: String): MedicationChangeApprovalStatus = MedicationChangeApprovalStatus.values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
