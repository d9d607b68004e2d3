/*
 * Maps transfer reason strings to the three listed constants, returning UNKNOWN__ instead of
 * failing when a string is not one of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxServiceDeliveryTransferReason(val rawValue: String) {
    INCORRECTLY_ROUTED_MESSAGE("INCORRECTLY_ROUTED_MESSAGE"),
    FURTHER_SUPPORT_NEEDED("FURTHER_SUPPORT_NEEDED"),
    ESCALATION("ESCALATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PxServiceDeliveryTransferReason", listOf("INCORRECTLY_ROUTED_MESSAGE", "FURTHER_SUPPORT_NEEDED", "ESCALATION"))

        /**
         * Excludes UNKNOWN__, so callers get only the three values the schema declares.
         */
        fun knownValues(): Array<PxServiceDeliveryTransferReason> {
            return arrayOf(INCORRECTLY_ROUTED_MESSAGE, FURTHER_SUPPORT_NEEDED, ESCALATION)
        }

        fun safeValueOf(rawValue: String): PxServiceDeliveryTransferReason {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
