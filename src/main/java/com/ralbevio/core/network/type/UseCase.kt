/*
 * Converts the four use-case raw strings to constants and back, keeping unrecognised strings as
 * UNKNOWN__ instead of failing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class UseCase(
    public val rawValue: String
) {
    USE_CASE_UNSPECIFIED("USE_CASE_UNSPECIFIED"),
    USE_CASE_PRICING("USE_CASE_PRICING"),
    USE_CASE_COST_SHARE("USE_CASE_COST_SHARE"),
    USE_CASE_ENROLLMENT("USE_CASE_ENROLLMENT"),
    /**
     * Constant for unknown values.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    public companion object {
        /**
         * Lists the four schema values in declaration order; UNKNOWN__ is not part of this list.
         */
        public val type: EnumType = EnumType(
                "UseCase",
                listOf(
                    "USE_CASE_UNSPECIFIED",
                    "USE_CASE_PRICING",
                    "USE_CASE_COST_SHARE",
                    "USE_CASE_ENROLLMENT"
                )
        )

        /**
         * Returns a new array on each call, holding the same four constants in the same order as
         * the schema list.
         */
        public fun knownValues(): Array<UseCase> = arrayOf(
            UseCase.USE_CASE_UNSPECIFIED,
            UseCase.USE_CASE_PRICING,
            UseCase.USE_CASE_COST_SHARE,
            UseCase.USE_CASE_ENROLLMENT
        )

        public fun safeValueOf(rawValue: String): UseCase = enumValues<UseCase>().firstOrNull {
            it.rawValue == rawValue
        } ?: UseCase.UNKNOWN__
    }
}
