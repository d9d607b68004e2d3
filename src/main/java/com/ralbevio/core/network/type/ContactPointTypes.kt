/*
 * Maps raw contact-point strings to ContactPointTypes constants; UNSPECIFIED is a real known
 * value, separate from the UNKNOWN__ fallback that safeValueOf returns for unmatched strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The different allowed contact points to reach a patient
 */
enum class ContactPointTypes(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    FAX("FAX"),
    URL("URL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "ContactPointTypes",
            listOf(
                "UNSPECIFIED",
                "EMAIL",
                "PHONE",
                "FAX",
                "URL"
            )
        )

        fun knownValues(): Array<ContactPointTypes> = arrayOf(
            UNSPECIFIED,
            EMAIL,
            PHONE,
            FAX,
            URL
        )

        /**
         * For example, "FAX" returns FAX, while "fax" matches no rawValue and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ContactPointTypes =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
