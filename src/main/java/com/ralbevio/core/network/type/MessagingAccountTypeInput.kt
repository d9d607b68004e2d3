/*
 * Mirrors the GraphQL enum MessagingAccountTypeInput with MEMBER and PRACTITIONER, each rawValue
 * being its wire string, while UNKNOWN__ serves only as the safeValueOf fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MessagingAccountTypeInput(val rawValue: String) {
    MEMBER("MEMBER"),
    PRACTITIONER("PRACTITIONER"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
            "MessagingAccountTypeInput",
            listOf("MEMBER", "PRACTITIONER")
            )

        /**
         * This omits UNKNOWN__, matching the names in type.
         */
        fun knownValues(): Array<MessagingAccountTypeInput> = arrayOf(MEMBER, PRACTITIONER)

        // Raw values this client does not know map to UNKNOWN__.
        fun safeValueOf(rawValue: String): MessagingAccountTypeInput = MessagingAccountTypeInput.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
