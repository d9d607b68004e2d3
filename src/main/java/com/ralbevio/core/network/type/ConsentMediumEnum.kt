/*
 * Maps raw consent-medium strings (android, ios, sms, web) to constants; safeValueOf returns
 * UNKNOWN__ for any string that matches no constant's rawValue.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ConsentMediumEnum(val rawValue: String) {
    android("android"),
    ios("ios"),
    sms("sms"),
    web("web"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "ConsentMediumEnum",
            listOf(
                "android",
                "ios",
                "sms",
                "web"
            )
        )

        fun knownValues(): Array<ConsentMediumEnum> = arrayOf(
            android,
            ios,
            sms,
            web
        )

        /**
         * The string "UNKNOWN__" also maps to UNKNOWN__, because values() includes that constant.
         */
        fun safeValueOf(rawValue: String): ConsentMediumEnum =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
