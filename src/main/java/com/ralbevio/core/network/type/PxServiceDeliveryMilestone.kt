/*
 * Maps delivery milestone strings to constants. UNKNOWN__ absorbs any unrecognised string, so
 * decoding never throws, and it is left out of both the schema list and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxServiceDeliveryMilestone(val rawValue: String) {
    NONE("NONE"),
    REVIEW("REVIEW"),
    DELIVER("DELIVER"),
    FOLLOW_UP("FOLLOW_UP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PxServiceDeliveryMilestone", listOf("NONE", "REVIEW", "DELIVER", "FOLLOW_UP"))

        fun knownValues(): Array<PxServiceDeliveryMilestone> {
            return arrayOf(NONE, REVIEW, DELIVER, FOLLOW_UP)
        }

        /**
         * Exact, case-sensitive match on rawValue, so "review" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PxServiceDeliveryMilestone {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
