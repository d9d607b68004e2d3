/*
 * Maps raw contact-medium strings such as phone, fax or chat to ContactPointType constants;
 * safeValueOf compares case-sensitively, so "Phone" gives UNKNOWN__ rather than phone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of medium to contact Patient
 */
enum class ContactPointType(val rawValue: String) {
    phone("phone"),
    phoneExtension("phoneExtension"),
    fax("fax"),
    email("email"),
    url("url"),
    sms("sms"),
    other("other"),
    chat("chat"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The eight listed names follow the constants' declaration order and leave out UNKNOWN__.
         */
        val type = EnumType(
            "ContactPointType",
            listOf(
                "phone",
                "phoneExtension",
                "fax",
                "email",
                "url",
                "sms",
                "other",
                "chat"
            )
        )

        fun knownValues(): Array<ContactPointType> = arrayOf(
            phone,
            phoneExtension,
            fax,
            email,
            url,
            sms,
            other,
            chat
        )

        /**
         * Linear scan over nine constants; "chat" matches the last known one.
         */
        fun safeValueOf(rawValue: String): ContactPointType =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
