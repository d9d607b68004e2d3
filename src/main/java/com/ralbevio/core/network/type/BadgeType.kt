/*
 * Converts badge content type strings into enum constants; knownValues and type both cover the
 * four real values, while UNKNOWN__ catches any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the possible content types for a badge.
 */
enum class BadgeType(val rawValue: String) {
    DOT(rawValue = "DOT"),
    NUMBER(rawValue = "NUMBER"),
    TEXT(rawValue = "TEXT"),
    ICON(rawValue = "ICON"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "BadgeType",
            listOf(
              "DOT",
              "NUMBER",
              "TEXT",
              "ICON"
            )
        )
        fun knownValues(): Array<BadgeType> {
            return arrayOf(
              DOT,
              NUMBER,
              TEXT,
              ICON
            )
        }

        /**
         * Scans values(), which includes UNKNOWN__, so "dot" falls through to UNKNOWN__ and
         * "UNKNOWN__" matches it directly.
         */
        fun safeValueOf(rawValue: String): BadgeType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
