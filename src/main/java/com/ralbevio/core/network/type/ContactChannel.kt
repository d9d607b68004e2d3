/*
 * Maps raw channel strings to ContactChannel constants; email is the only known value, and any
 * other string falls back to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Various channels for contacting a member
 */
enum class ContactChannel(val rawValue: String) {
    email("email"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "ContactChannel",
            listOf(
                "email"
            )
        )

        /**
         * UNKNOWN__ is left out, so this array has one entry.
         */
        fun knownValues(): Array<ContactChannel> = arrayOf(
            email
        )

        fun safeValueOf(rawValue: String): ContactChannel =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
