/*
 * Enumerates ability outcomes, with UNKNOWN__ as the fallback for raw strings that match no other
 * constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AbilityEnum(val rawValue: String) {
    allowed("allowed"),
    authorization_required("authorization_required"),
    denied("denied"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Lists only the three known names, so UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType("AbilityEnum", listOf("allowed", "authorization_required", "denied"))
        fun knownValues(): Array<AbilityEnum> = arrayOf(allowed, authorization_required, denied)
        /**
         * Input that matches no constant, such as "granted", returns UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): AbilityEnum = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
