/*
 * Maps task display status strings to enum constants. The seven known names appear twice, in type
 * and in knownValues, so both lists need to stay in step with the constants.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxTaskDisplayStatus(val rawValue: String) {
    STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
    READY("READY"),
    IN_PROGRESS("IN_PROGRESS"),
    WAITING_FOR_PRACTITIONER("WAITING_FOR_PRACTITIONER"),
    WAITING_FOR_MEMBER("WAITING_FOR_MEMBER"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    /**
     * Fallback for unmatched strings; excluded from type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "PxTaskDisplayStatus",
            listOf(
                "STATUS_UNSPECIFIED", "READY", "IN_PROGRESS", "WAITING_FOR_PRACTITIONER", "WAITING_FOR_MEMBER", "COMPLETED", "CANCELLED"
            )
        )

        /**
         * Builds a new array on each call, in declaration order, without UNKNOWN__.
         */
        fun knownValues(): Array<PxTaskDisplayStatus> {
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
         * Linear, case-sensitive search; an empty or unlisted string yields UNKNOWN__, and
         * "UNKNOWN__" itself also matches it.
         */
        fun safeValueOf(rawValue: String): PxTaskDisplayStatus {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
