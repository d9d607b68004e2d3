/*
 * Turns the status string of a booking attempt into an enum constant, mapping unrecognized strings
 * to UNKNOWN__ instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BookAppointmentStatusCode(val rawValue: String) {
    SUCCESS("SUCCESS"),
    INTERNAL_ERROR("INTERNAL_ERROR"),
    TIME_NOT_AVAILABLE("TIME_NOT_AVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): BookAppointmentStatusCode {
            // Unlike valueOf, this does not throw on unmatched input: "TIME_NOT_AVAILABLE" maps to
            // its constant, while any other string maps to UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        fun knownValues(): Array<BookAppointmentStatusCode> {
            return arrayOf(
                SUCCESS,
                INTERNAL_ERROR,
                TIME_NOT_AVAILABLE,
            )
        }

        val type = EnumType(
            "BookAppointmentStatusCode",
            listOf(
                "SUCCESS",
                "INTERNAL_ERROR",
                "TIME_NOT_AVAILABLE",
            ),
        )
    }
}
