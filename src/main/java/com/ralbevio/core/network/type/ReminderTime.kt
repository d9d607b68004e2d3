/*
 * Maps raw reminder strings to constants, with UNKNOWN__ covering any unlisted string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ReminderTime(val rawValue: String) {
    ONE_DAY("ONE_DAY"),
    ONE_WEEK("ONE_WEEK"),
    THREE_DAYS("THREE_DAYS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Declares only the three real values and leaves out UNKNOWN__.
         */
        val type = EnumType("ReminderTime", listOf("ONE_DAY", "ONE_WEEK", "THREE_DAYS"))
        fun knownValues() = arrayOf(ONE_DAY, ONE_WEEK, THREE_DAYS)
        /**
         * Matching is case-sensitive, so "one_day" maps to UNKNOWN__.
         */
        @Suppress("DEPRECATION")
        fun safeValueOf(rawValue: String) = ReminderTime.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
