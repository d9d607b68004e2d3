/*
 * Maps the lowercase raw strings of the GraphQL ChatStatus enum to constants. Anything else falls
 * back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ChatStatus(
    val rawValue: String,
) {
    online("online"),
    offline("offline"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is excluded, just as it is from the schema list.
         */
        fun knownValues(): Array<ChatStatus> = arrayOf(
            online,
            offline)

        val type: EnumType = EnumType(
            "ChatStatus",
            listOf("online", "offline")
        )

        /**
         * Matching is case-sensitive, so "ONLINE" yields UNKNOWN__ rather than online.
         */
        fun safeValueOf(rawValue: String): ChatStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
