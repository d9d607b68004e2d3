/*
 * GraphQL enum of account-recovery actions, with a fallback for unrecognised server values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AccountRecoveryInput(val rawValue: String) {
    RESET_PASSWORD("RESET_PASSWORD"),
    /**
     * Catch-all entry, left out of both the schema list and knownValues().
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AccountRecoveryInput", listOf("RESET_PASSWORD"))

        fun knownValues(): Array<AccountRecoveryInput> = arrayOf(RESET_PASSWORD)

        /**
         * Linear search over all entries, UNKNOWN__ included; "RESET_PASSWORD" gives
         * RESET_PASSWORD, and any unmatched string yields UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): AccountRecoveryInput =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
