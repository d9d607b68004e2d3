/*
 * Maps raw GraphQL strings for blood pressure measurement sites to enum constants, falling back to
 * UNKNOWN__ for any string that matches no constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BloodPressureLocation(val rawValue: String) {
    RIGHT_ARM("RIGHT_ARM"),
    RIGHT_WRIST("RIGHT_WRIST"),
    LEFT_ARM("LEFT_ARM"),
    LEFT_WRIST("LEFT_WRIST"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): BloodPressureLocation {
            // The search is exact and case-sensitive across every constant: "LEFT_ARM" gives
            // LEFT_ARM, while "left_arm" gives UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Leaves out UNKNOWN__, as does the type descriptor below.
         */
        fun knownValues(): Array<BloodPressureLocation> {
            return arrayOf(
                RIGHT_ARM,
                RIGHT_WRIST,
                LEFT_ARM,
                LEFT_WRIST,
            )
        }

        val type = EnumType(
            "BloodPressureLocation",
            listOf(
                "RIGHT_ARM",
                "RIGHT_WRIST",
                "LEFT_ARM",
                "LEFT_WRIST",
            ),
        )
    }
}
