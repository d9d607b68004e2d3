/*
 * Maps the raw strings of the GraphQL ChatSource enum to Kotlin constants. Any string that matches
 * none of the listed raw values falls back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ChatSource(
    val rawValue: String,
) {
    CHAT_SOURCE_UNSPECIFIED("CHAT_SOURCE_UNSPECIFIED"),
    INBOUND("INBOUND"),
    OUTBOUND("OUTBOUND"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is left out here and in the schema list below.
         */
        fun knownValues(): Array<ChatSource> = arrayOf(
            CHAT_SOURCE_UNSPECIFIED,
            INBOUND,
            OUTBOUND)

        val type: EnumType = EnumType(
            "ChatSource",
            listOf("CHAT_SOURCE_UNSPECIFIED", "INBOUND", "OUTBOUND")
        )

        /**
         * Matching is exact and case-sensitive over every constant. For example, "inbound" and
         * "SIDEWAYS" both give UNKNOWN__, and so does "UNKNOWN__" itself.
         */
        fun safeValueOf(rawValue: String): ChatSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
