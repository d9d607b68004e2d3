/*
 * Maps the five raw strings of the UnitedPremiumKeyEnum schema enum, such as premium_care, to
 * constants, and safeValueOf turns unmatched text into UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UnitedPremiumKeyEnum(val rawValue: String) {

    blank("blank"),
    does_not_meet_premium_criteria("does_not_meet_premium_criteria"),
    not_evaluated("not_evaluated"),
    premium_care("premium_care"),
    quality_care("quality_care"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType(
                "UnitedPremiumKeyEnum",
                listOf("blank", "does_not_meet_premium_criteria",
                        "not_evaluated", "premium_care", "quality_care")
                )

        fun getType(): EnumType = type

        /**
         * Returns the five schema values, leaving out UNKNOWN__, in the same order as the EnumType
         * list.
         */
        fun knownValues(): Array<UnitedPremiumKeyEnum> = arrayOf(blank,
                does_not_meet_premium_criteria, not_evaluated, premium_care,
                quality_care)

        /**
         * Searches values() one by one, so "quality_care" yields quality_care, while
         * "Quality_Care" matches nothing and yields UNKNOWN__.
         */
        infix fun safeValueOf(rawValue: String): UnitedPremiumKeyEnum = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
