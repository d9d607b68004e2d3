/*
 * Converts raw clinician-type strings to constants; type and knownValues carry the four known
 * values, and UNKNOWN__, present in neither, absorbs anything unrecognised.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClinicianType(val rawValue: String) {
    PRIMARY_CARE_PROVIDER("PRIMARY_CARE_PROVIDER"),
    URGENT_CARE_PROVIDER("URGENT_CARE_PROVIDER"),
    THERAPIST("THERAPIST"),
    PSYCHIATRIST("PSYCHIATRIST"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ClinicianType",
            listOf(
                "PRIMARY_CARE_PROVIDER",
                "URGENT_CARE_PROVIDER",
                "THERAPIST",
                "PSYCHIATRIST"
            )
        )

        fun knownValues(): Array<ClinicianType> = arrayOf(
            PRIMARY_CARE_PROVIDER,
            URGENT_CARE_PROVIDER,
            THERAPIST,
            PSYCHIATRIST
        )

        /**
         * Lookup is an exact linear scan: "THERAPIST" returns THERAPIST, but "Therapist" or a new
         * server value returns UNKNOWN__, so callers should handle that case.
         */
        fun safeValueOf(rawValue: String): ClinicianType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
