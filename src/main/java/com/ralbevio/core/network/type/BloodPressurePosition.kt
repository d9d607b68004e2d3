/*
 * Maps raw GraphQL strings for body posture during a blood pressure reading to enum constants,
 * with UNKNOWN__ catching unmatched input.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BloodPressurePosition(val rawValue: String) {
    SUPINE("SUPINE"),
    SITTING("SITTING"),
    STANDING("STANDING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): BloodPressurePosition {
            // Matching is exact and case-sensitive, so "Sitting" falls back to UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Excludes UNKNOWN__, which serves only as the fallback.
         */
        fun knownValues(): Array<BloodPressurePosition> {
            return arrayOf(
                SUPINE,
                SITTING,
                STANDING,
            )
        }

        val type = EnumType(
            "BloodPressurePosition",
            listOf(
                "SUPINE",
                "SITTING",
                "STANDING",
            ),
        )
    }
}
