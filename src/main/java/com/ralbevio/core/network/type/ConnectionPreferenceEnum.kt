package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum of various preferences for getting in touch with members/users
 */
enum class ConnectionPreferenceEnum(val rawValue: String) {
    /**
     * Speak to a member over the phone
     */
    Phone("Phone"),
    /**
     * Speak to a member over video
     */
    Video("Video"),
    /**
     * Fallback only; left out of type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "ConnectionPreferenceEnum",
            listOf(
                "Phone",
                "Video"
            )
        )

        fun knownValues(): Array<ConnectionPreferenceEnum> = arrayOf(
            Phone,
            Video
        )

        /**
         * Any string matching no rawValue exactly, case included, yields UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): ConnectionPreferenceEnum =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
