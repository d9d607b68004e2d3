/*
 * Maps GraphQL enum strings for observation categories to Kotlin constants, with UNKNOWN__
 * catching any string the client does not recognise; type and knownValues both leave UNKNOWN__
 * out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClinicalObservationCategoryInput(val rawValue: String) {
    BLOOD_GLUCOSE("BLOOD_GLUCOSE"),
    BLOOD_PRESSURE("BLOOD_PRESSURE"),
    HEART_RATE("HEART_RATE"),
    WEIGHT("WEIGHT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ClinicalObservationCategoryInput",
            listOf(
                "BLOOD_GLUCOSE",
                "BLOOD_PRESSURE",
                "HEART_RATE",
                "WEIGHT"
            )
        )

        fun knownValues(): Array<ClinicalObservationCategoryInput> = arrayOf(
            BLOOD_GLUCOSE,
            BLOOD_PRESSURE,
            HEART_RATE,
            WEIGHT
        )

        /**
         * Matching is exact and case-sensitive over all constants: "WEIGHT" gives WEIGHT, while
         * "weight" or "PULSE" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ClinicalObservationCategoryInput = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
