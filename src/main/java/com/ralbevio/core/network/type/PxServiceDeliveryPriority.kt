/*
 * Maps delivery priority strings to constants. UNKNOWN__ stands in for any string not named in the
 * schema type or in knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxServiceDeliveryPriority(val rawValue: String) {
    ROUTINE("ROUTINE"),
    URGENT("URGENT"),
    ASAP("ASAP"),
    STAT("STAT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PxServiceDeliveryPriority", listOf("ROUTINE", "URGENT", "ASAP", "STAT"))

        fun knownValues(): Array<PxServiceDeliveryPriority> {
            return arrayOf(ROUTINE, URGENT, ASAP, STAT)
        }

        /**
         * Scans every constant in order, so an empty or unlisted string falls through to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PxServiceDeliveryPriority {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
