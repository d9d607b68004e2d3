/*
 * Maps raw result-code strings to enum constants, and safeValueOf returns UNKNOWN__ for any string
 * it does not list. The type and knownValues list only the seven real codes and leave UNKNOWN__
 * out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class StatusCode(val rawValue: String) {
    SUCCESS("SUCCESS"),
    INTERNAL_ERROR("INTERNAL_ERROR"),
    CLIENT_ERROR("CLIENT_ERROR"),
    ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
    DUPLICATE_FW_ACCOUNTS("DUPLICATE_FW_ACCOUNTS"),
    EMAIL_ALREADY_IN_USE("EMAIL_ALREADY_IN_USE"),
    NOT_FOUND("NOT_FOUND"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names for the EnumType, in the same order as the constants above.
         */
        val type: EnumType = EnumType(
          "StatusCode",
         listOf("SUCCESS", "INTERNAL_ERROR", "CLIENT_ERROR", "ACCOUNT_ALREADY_EXISTS", "DUPLICATE_FW_ACCOUNTS", "EMAIL_ALREADY_IN_USE", "NOT_FOUND")
        )

        fun knownValues(): Array<StatusCode> = arrayOf(
            SUCCESS,INTERNAL_ERROR,CLIENT_ERROR,ACCOUNT_ALREADY_EXISTS,DUPLICATE_FW_ACCOUNTS,EMAIL_ALREADY_IN_USE,NOT_FOUND
        )

        fun safeValueOf(rawValue: String): StatusCode {
            // The match is case-sensitive: "NOT_FOUND" gives NOT_FOUND, but "not_found" gives
            // UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
