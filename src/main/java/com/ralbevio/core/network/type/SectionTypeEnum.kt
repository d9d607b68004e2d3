/*
 * Maps the SectionTypeEnum GraphQL enum to Kotlin constants; type and knownValues hold only the
 * three section kinds, and UNKNOWN__ exists only as the fallback from safeValueOf.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SectionTypeEnum(val rawValue: kotlin.String) {
    SIMPLE_SECTION("SIMPLE_SECTION"),
    COMPOSITE_SECTION("COMPOSITE_SECTION"),
    EMPTY_STATE_SECTION("EMPTY_STATE_SECTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "SectionTypeEnum",
            values = listOf("SIMPLE_SECTION", "COMPOSITE_SECTION", "EMPTY_STATE_SECTION")
        )

        fun knownValues(): Array<com.ralbevio.core.network.type.SectionTypeEnum> = arrayOf(
                SIMPLE_SECTION, 
                COMPOSITE_SECTION, 
                EMPTY_STATE_SECTION
											    )

        /**
         * "COMPOSITE_SECTION" yields COMPOSITE_SECTION, but any string outside the four raw values
         * yields UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: kotlin.String): com.ralbevio.core.network.type.SectionTypeEnum = com.ralbevio.core.network.type.SectionTypeEnum.values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
