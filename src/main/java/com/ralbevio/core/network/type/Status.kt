/*
 * Maps raw status strings to enum constants, with UNKNOWN__ used for any unlisted string so
 * unexpected values do not throw; type and knownValues list only the five real statuses.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class Status(val rawValue: String) {
    CURRENT("CURRENT"),
    SUPERSEDED("SUPERSEDED"),
    ENTERED_IN_ERROR("ENTERED_IN_ERROR"),
    UNVERIFIED("UNVERIFIED"),
    STAGING("STAGING"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
          "Status",
         listOf("CURRENT", "SUPERSEDED", "ENTERED_IN_ERROR", "UNVERIFIED", "STAGING")
        )

        fun knownValues(): Array<Status> = arrayOf(
            CURRENT,SUPERSEDED,ENTERED_IN_ERROR,UNVERIFIED,STAGING
        )

        fun safeValueOf(rawValue: String): Status {
            // Exact string match over all constants: "STAGING" gives STAGING, while "staging" or
            // "DRAFT" gives UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
