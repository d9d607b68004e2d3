/*
 * Turns raw sort strings into constants; any string outside the three known values maps to
 * UNKNOWN__ rather than throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MedicalTermsSortEnum(
    val rawValue: String,
) {
    displayName("displayName"),
    providerDescription("providerDescription"),
    score("score"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("MedicalTermsSortEnum", listOf("displayName", "providerDescription", "score"))

        fun knownValues(): Array<MedicalTermsSortEnum> = arrayOf(
            displayName,
            providerDescription,
            score,
        )

        /**
         * values() includes UNKNOWN__, so the string "UNKNOWN__" matches it directly, while an
         * unlisted string such as "rank" finds nothing and falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MedicalTermsSortEnum = MedicalTermsSortEnum.values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
