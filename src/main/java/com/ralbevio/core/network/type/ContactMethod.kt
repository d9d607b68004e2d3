/*
 * Maps raw contact-method strings to ContactMethod constants through safeValueOf, which scans
 * values() in declaration order and returns UNKNOWN__ when no rawValue matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Method of contacting patient
 */
enum class ContactMethod(val rawValue: String) {
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    NO_PREFERENCE("NO_PREFERENCE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the three known names; UNKNOWN__ is left out here and from knownValues.
         */
        val type = EnumType(
            "ContactMethod",
            listOf(
                "EMAIL",
                "PHONE",
                "NO_PREFERENCE"
            )
        )

        fun knownValues(): Array<ContactMethod> = arrayOf(
            EMAIL,
            PHONE,
            NO_PREFERENCE
        )

        fun safeValueOf(rawValue: String): ContactMethod =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
