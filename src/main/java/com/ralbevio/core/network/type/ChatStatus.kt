package com.ralbevio.core.network.type

import l2.b0_2

enum class ChatStatus(
    val rawValue: String,
) {
    /**
     * Constants and raw values are lowercase, and matching is case-sensitive, so "Online" yields
     * UNKNOWN__.
     */
    online("online"),
    offline("offline"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun knownValues(): Array<ChatStatus> = arrayOf(
            online,
            offline)

        val type: b0_2 = b0_2(
            "ChatStatus",
            listOf("online", "offline")
        )

        fun safeValueOf(rawValue: String): ChatStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
