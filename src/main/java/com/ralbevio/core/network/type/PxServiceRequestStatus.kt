/*
 * Maps service request status strings to constants. The schema and knownValues list only
 * COMPLETED, and any other string decodes to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxServiceRequestStatus(val rawValue: String) {
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PxServiceRequestStatus", listOf("COMPLETED"))

        fun knownValues(): Array<PxServiceRequestStatus> {
            return arrayOf(COMPLETED)
        }

        fun safeValueOf(rawValue: String): PxServiceRequestStatus {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
