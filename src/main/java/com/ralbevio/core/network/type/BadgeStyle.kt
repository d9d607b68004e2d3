/*
 * Maps badge style strings to enum constants, with UNKNOWN__ absorbing anything unrecognized; type
 * and knownValues list the same five real styles in the same order, and neither includes
 * UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the possible visual styles for a badge.
 */
enum class BadgeStyle(val rawValue: String) {
    DANGER(rawValue = "DANGER"),
    WARNING(rawValue = "WARNING"),
    SUCCESS(rawValue = "SUCCESS"),
    BRAND(rawValue = "BRAND"),
    NEUTRAL(rawValue = "NEUTRAL"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "BadgeStyle",
            listOf(
              "DANGER",
              "WARNING",
              "SUCCESS",
              "BRAND",
              "NEUTRAL"
            )
        )
        fun knownValues(): Array<BadgeStyle> {
            return arrayOf(
              DANGER,
              WARNING,
              SUCCESS,
              BRAND,
              NEUTRAL
            )
        }

        /**
         * Matching is exact and case-sensitive, so "danger" or "INFO" yields UNKNOWN__ instead of
         * throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): BadgeStyle {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
