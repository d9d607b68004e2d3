/*
 * Maps TagStyle's raw strings to constants; the type list and knownValues() hold five values,
 * leaving UNKNOWN__ only for unmatched input.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TagStyle(
    val rawValue: String,
) {
    DANGER("DANGER"),
    WARNING("WARNING"),
    SUCCESS("SUCCESS"),
    BRAND("BRAND"),
    NEUTRAL("NEUTRAL"),
    UNKNOWN__("UNKNOWN__")
    ,
    ;

    companion object {
        val type: EnumType = EnumType(
            "TagStyle",
            listOf("DANGER", "WARNING", "SUCCESS", "BRAND", "NEUTRAL")
        )

        fun knownValues(): Array<TagStyle> = arrayOf(
            DANGER,
            WARNING,
            SUCCESS,
            BRAND,
            NEUTRAL,
        )

        /**
         * The match is exact and case-sensitive, so "BRAND" gives BRAND while "brand" falls back
         * to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TagStyle = TagStyle.values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
