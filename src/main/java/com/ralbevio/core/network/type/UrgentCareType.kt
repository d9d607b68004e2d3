/*
 * Maps the two urgent-care kinds between their raw strings and enum constants, with UNKNOWN__
 * absorbing any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class UrgentCareType(
    public val rawValue: String
) {
    ON_DEMAND("ON_DEMAND"),
    APPOINTMENT("APPOINTMENT"),
    /**
     * Constant for unknown values.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    public companion object {
        /**
         * Names only the two real constants; UNKNOWN__ is left out of the schema list.
         */
        public val type: EnumType = EnumType(
                "UrgentCareType",
                listOf(
                    "ON_DEMAND",
                    "APPOINTMENT"
                )
        )

        public fun knownValues(): Array<UrgentCareType> = arrayOf(
            UrgentCareType.ON_DEMAND,
            UrgentCareType.APPOINTMENT
        )

        /**
         * The match is exact and case-sensitive, so "on_demand" yields UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): UrgentCareType = enumValues<UrgentCareType>().firstOrNull {
            it.rawValue == rawValue
        } ?: UrgentCareType.UNKNOWN__
    }
}
