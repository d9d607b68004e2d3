/*
 * Maps the SecondaryActionType GraphQL enum to Kotlin constants; type and knownValues list only
 * the schema values, so UNKNOWN__ appears only as the fallback from safeValueOf.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SecondaryActionType(val rawValue: kotlin.String) {
    SET_REMINDER("SET_REMINDER"),
    DISMISS("DISMISS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "SecondaryActionType",
            values = listOf("SET_REMINDER", "DISMISS")
        )

        fun knownValues(): Array<com.ralbevio.core.network.type.SecondaryActionType> = arrayOf(
                SET_REMINDER, 
                DISMISS
											    )

        /**
         * Matching on rawValue is exact and case-sensitive, so "DISMISS" gives DISMISS while
         * "dismiss" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: kotlin.String): com.ralbevio.core.network.type.SecondaryActionType = com.ralbevio.core.network.type.SecondaryActionType.values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
