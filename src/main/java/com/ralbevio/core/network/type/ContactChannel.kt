package com.ralbevio.core.network.type

import l2.b0_2

/**
 * Various channels for contacting a member
 */
enum class ContactChannel(val rawValue: String) {
    email("email"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only known values, never UNKNOWN__.
         */
        val type = b0_2(
            "ContactChannel",
            listOf(
                "email"
            )
        )

        fun knownValues(): Array<ContactChannel> = arrayOf(
            email
        )

        /**
         * Anything other than exactly "email" or "UNKNOWN__" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ContactChannel =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
