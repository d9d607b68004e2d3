package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum AnswerType as Apollo Kotlin 3 generates it (read and written by AnswerType_ResponseAdapter).
 * No value of it is named by its adapter or its users, so it holds only the UNKNOWN__ fallback: every raw value reads as UNKNOWN__.
 */
enum class AnswerType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType("AnswerType", listOf())
        /**
         * Leaves out the UNKNOWN__ fallback.
         */
        fun knownValues(): Array<AnswerType> = arrayOf()
        /**
         * Unmatched strings fall back to UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): AnswerType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
