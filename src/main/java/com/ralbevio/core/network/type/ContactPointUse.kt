/*
 * Maps raw usage strings to ContactPointUse constants; USE_UNSPECIFIED is a known value, and only
 * strings that match no rawValue fall back to UNKNOWN__ in safeValueOf.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Use of contact point
 */
enum class ContactPointUse(val rawValue: String) {
    USE_UNSPECIFIED("USE_UNSPECIFIED"),
    WORK("WORK"),
    HOME("HOME"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "ContactPointUse",
            listOf(
                "USE_UNSPECIFIED",
                "WORK",
                "HOME",
                "OTHER"
            )
        )

        /**
         * Returns the four known constants, leaving out UNKNOWN__, in the same order as type's
         * list.
         */
        fun knownValues(): Array<ContactPointUse> = arrayOf(
            USE_UNSPECIFIED,
            WORK,
            HOME,
            OTHER
        )

        fun safeValueOf(rawValue: String): ContactPointUse =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
