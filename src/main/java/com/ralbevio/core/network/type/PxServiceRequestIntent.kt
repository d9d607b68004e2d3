/*
 * Maps service request intent strings to PROPOSAL or ORDER, with UNKNOWN__ catching every other
 * string, including differently cased ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxServiceRequestIntent(val rawValue: String) {
    PROPOSAL("PROPOSAL"),
    ORDER("ORDER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PxServiceRequestIntent", listOf("PROPOSAL", "ORDER"))

        fun knownValues(): Array<PxServiceRequestIntent> {
            return arrayOf(PROPOSAL, ORDER)
        }

        /**
         * For example, "ORDER" yields ORDER, while "order" or "" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PxServiceRequestIntent {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
