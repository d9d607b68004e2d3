/*
 * Maps the seven delivery status strings to constants, falls back to UNKNOWN__ for anything else,
 * and exposes the schema enum type.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxServiceDeliveryStatus(val rawValue: String) {
    NEW("NEW"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    WAITING_FOR_MEMBER("WAITING_FOR_MEMBER"),
    WAITING_FOR_PRACTITIONER("WAITING_FOR_PRACTITIONER"),
    PAST_DUE("PAST_DUE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the same seven values as knownValues, in the same order. UNKNOWN__ appears in
         * neither list.
         */
        val type: EnumType = EnumType(
            "PxServiceDeliveryStatus",
            listOf(
                "NEW", "IN_PROGRESS", "COMPLETED", "CANCELLED",
                "WAITING_FOR_MEMBER", "WAITING_FOR_PRACTITIONER", "PAST_DUE"
            )
        )

        fun knownValues(): Array<PxServiceDeliveryStatus> {
            return arrayOf(
                NEW, IN_PROGRESS, COMPLETED, CANCELLED,
                WAITING_FOR_MEMBER, WAITING_FOR_PRACTITIONER, PAST_DUE
            )
        }

        /**
         * The search over values() includes UNKNOWN__ itself, so the literal "UNKNOWN__" also
         * resolves to it.
         */
        fun safeValueOf(rawValue: String): PxServiceDeliveryStatus {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
