/*
 * Maps raw strings to enum constants, falling back to UNKNOWN__ for any string that matches no
 * constant's rawValue.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AddressTypeEnum(val rawValue: String) {
    eligibility("eligibility"),
    primary("primary"),
    search_location("search_location"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AddressTypeEnum", listOf("eligibility", "primary", "search_location"))

        fun knownValues(): Array<AddressTypeEnum> = arrayOf(
            eligibility,
            primary,
            search_location
        )

        /**
         * Scans values() in order and compares exactly, so "primary" returns primary, "home"
         * returns UNKNOWN__, and "UNKNOWN__" itself also returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AddressTypeEnum = AddressTypeEnum.values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
