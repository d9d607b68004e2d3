/*
 * Parses clinical order kinds from raw strings; the three known constants appear in type and
 * knownValues, while UNKNOWN__ appears in neither.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClinicalOrder(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    REFERRAL("REFERRAL"),
    IMAGING("IMAGING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ClinicalOrder",
            listOf(
                "UNSPECIFIED",
                "REFERRAL",
                "IMAGING"
            )
        )

        fun knownValues(): Array<ClinicalOrder> = arrayOf(
            UNSPECIFIED,
            REFERRAL,
            IMAGING
        )

        /**
         * Because values() includes UNKNOWN__, both "UNKNOWN__" and unmatched input such as "LAB"
         * resolve to it.
         */
        fun safeValueOf(rawValue: String): ClinicalOrder = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
