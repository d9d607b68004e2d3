package com.ralbevio.core.network.type

import l2.b0_2

enum class AddressTypeEnum(val rawValue: String) {
    eligibility("eligibility"),
    primary("primary"),
    search_location("search_location"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: b0_2 = b0_2("AddressTypeEnum", listOf("eligibility", "primary", "search_location"))

        fun knownValues(): Array<AddressTypeEnum> = arrayOf(
            eligibility,
            primary,
            search_location
        )

        /**
         * Exact string match; any unlisted raw value, including an empty string, returns UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): AddressTypeEnum = AddressTypeEnum.values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
