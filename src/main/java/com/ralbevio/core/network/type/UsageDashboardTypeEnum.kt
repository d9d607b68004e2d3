/*
 * Converts usage-dashboard kinds between raw strings and constants; the raw values are lowercase,
 * and unmatched strings fall back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class UsageDashboardTypeEnum(
    public val rawValue: String
) {
    benefits("benefits"),
    institutional("institutional"),
    /**
     * Constant for unknown values.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType(
                "UsageDashboardTypeEnum",
                listOf(
                    "benefits",
                    "institutional"
                )
        )

        /**
         * Leaves out UNKNOWN__, matching the schema list above.
         */
        public fun knownValues(): Array<UsageDashboardTypeEnum> = arrayOf(
            UsageDashboardTypeEnum.benefits,
            UsageDashboardTypeEnum.institutional
        )

        /**
         * Scans every constant, so "BENEFITS" gives UNKNOWN__, while the literal string
         * "UNKNOWN__" also maps to UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): UsageDashboardTypeEnum =
                enumValues<UsageDashboardTypeEnum>().firstOrNull {
            it.rawValue == rawValue
        } ?: UsageDashboardTypeEnum.UNKNOWN__
    }
}
