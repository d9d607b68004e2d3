/*
 * Converts raw answer strings to enum constants through safeValueOf, where UNKNOWN__ absorbs any
 * string outside the three listed answers.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AdolescentDevelopmentAnswerEnum(val rawValue: String) {
    AT_PEER_LEVEL("AT_PEER_LEVEL"),
    SPECIAL_NEEDS("SPECIAL_NEEDS"),
    UNSURE("UNSURE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AdolescentDevelopmentAnswerEnum", listOf("AT_PEER_LEVEL", "SPECIAL_NEEDS", "UNSURE"))

        /**
         * Leaves out UNKNOWN__, which is also absent from the list given to EnumType.
         */
        fun knownValues(): Array<AdolescentDevelopmentAnswerEnum> = arrayOf(
            AT_PEER_LEVEL,
            SPECIAL_NEEDS,
            UNSURE
        )

        /**
         * Compares with exact, case-sensitive equality, so "UNSURE" returns UNSURE but "unsure" or
         * "" returns UNKNOWN__; the scan also covers UNKNOWN__, so "UNKNOWN__" maps to itself.
         */
        fun safeValueOf(rawValue: String): AdolescentDevelopmentAnswerEnum = AdolescentDevelopmentAnswerEnum.values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
