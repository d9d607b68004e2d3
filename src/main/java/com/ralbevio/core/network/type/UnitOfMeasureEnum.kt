/*
 * Maps the five raw strings of the UnitOfMeasureEnum schema enum to Kotlin constants, with
 * UNKNOWN__ standing for anything else.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UnitOfMeasureEnum(val rawValue: String) {

    furlong("furlong"),
    kilometer("kilometer"),
    lightMicrosecond("lightMicrosecond"),
    meter("meter"),
    mile("mile"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType(
                "UnitOfMeasureEnum",
                listOf("furlong", "kilometer",
                        "lightMicrosecond", "meter", "mile")
                )

        fun getType(): EnumType = type

        fun knownValues(): Array<UnitOfMeasureEnum> = arrayOf(furlong,
                kilometer, lightMicrosecond, meter, mile)

        /**
         * Checks every constant in declaration order, so "meter" gives meter, while "METER"
         * matches nothing and falls back to UNKNOWN__ instead of throwing as valueOf would.
         */
        infix fun safeValueOf(rawValue: String): UnitOfMeasureEnum = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
