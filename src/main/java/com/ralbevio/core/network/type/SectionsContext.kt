/*
 * Maps the SectionsContext GraphQL enum, with OVERFLOW and HOME_PAGE as its schema values;
 * safeValueOf turns any other string into UNKNOWN__ rather than failing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SectionsContext(val rawValue: kotlin.String) {
    OVERFLOW("OVERFLOW"),
    HOME_PAGE("HOME_PAGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "SectionsContext",
            values = listOf("OVERFLOW", "HOME_PAGE")
        )

        /**
         * Each call builds a new array holding the two schema values, without UNKNOWN__.
         */
        fun knownValues(): Array<com.ralbevio.core.network.type.SectionsContext> = arrayOf(
                OVERFLOW, 
                HOME_PAGE
											    )

        fun safeValueOf(rawValue: kotlin.String): com.ralbevio.core.network.type.SectionsContext = com.ralbevio.core.network.type.SectionsContext.values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
