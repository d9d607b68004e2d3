/*
 * Input-side twin of PxTaskDisplayStatus with the same raw strings;
 * PxTaskDisplayFilterInput.statuses carries lists of these. safeValueOf turns strings into
 * constants and never throws on unknown text.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxTaskDisplayStatusInput(val rawValue: String) {
    STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
    READY("READY"),
    IN_PROGRESS("IN_PROGRESS"),
    WAITING_FOR_PRACTITIONER("WAITING_FOR_PRACTITIONER"),
    WAITING_FOR_MEMBER("WAITING_FOR_MEMBER"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    /**
     * Reserved for unrecognised strings and left out of type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "PxTaskDisplayStatusInput",
            listOf(
                "STATUS_UNSPECIFIED", "READY", "IN_PROGRESS", "WAITING_FOR_PRACTITIONER", "WAITING_FOR_MEMBER", "COMPLETED", "CANCELLED"
            )
        )

        /**
         * Returns the seven constants without UNKNOWN__, as a fresh array per call.
         */
        fun knownValues(): Array<PxTaskDisplayStatusInput> {
            return arrayOf(
                STATUS_UNSPECIFIED,
                READY,
                IN_PROGRESS,
                WAITING_FOR_PRACTITIONER,
                WAITING_FOR_MEMBER,
                COMPLETED,
                CANCELLED
            )
        }

        /**
         * "COMPLETED" returns COMPLETED, while "Completed" returns UNKNOWN__ because matching is
         * exact.
         */
        fun safeValueOf(rawValue: String): PxTaskDisplayStatusInput {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
