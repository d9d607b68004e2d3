/*
 * Turns raw observation-source strings into constants; UNKNOWN__ is the fallback and is left out
 * of both type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClinicalObservationSource(val rawValue: String) {
    CONNECTED_DEVICE("CONNECTED_DEVICE"),
    MANUAL("MANUAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ClinicalObservationSource",
            listOf(
                "CONNECTED_DEVICE",
                "MANUAL"
            )
        )

        fun knownValues(): Array<ClinicalObservationSource> = arrayOf(
            CONNECTED_DEVICE,
            MANUAL
        )

        /**
         * A raw "DEVICE" matches no rawValue and so yields UNKNOWN__ rather than throwing as
         * valueOf would.
         */
        fun safeValueOf(rawValue: String): ClinicalObservationSource = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
