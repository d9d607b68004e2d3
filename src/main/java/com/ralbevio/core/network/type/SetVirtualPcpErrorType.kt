package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enum for SetVirtualPcpError.type.
 */
enum class SetVirtualPcpErrorType(val rawValue: String) {
    /**
     * The product is not in the patient's plan
     */
    productNotInPlan("productNotInPlan"),
    /**
     * Fallback for raw values that are not known
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * The name list mirrors the raw values except UNKNOWN__; add new constants here too.
         */
        val type: EnumType = EnumType("SetVirtualPcpErrorType", listOf("productNotInPlan"))
        /**
         * Returns the known enum values
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()

        /**
         * Unmatched raw values, such as newly added server values, return UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String) : SetVirtualPcpErrorType {
          return values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
        }
    }
}
