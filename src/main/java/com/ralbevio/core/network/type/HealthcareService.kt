/*
 * Maps the HealthcareService enum to and from raw strings. The companion describes the type with
 * its known names, lists the known constants, and converts incoming text through safeValueOf.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HealthcareService(
  val rawValue: String
) {
    HANDOFF("HANDOFF"),

    HEALTHY_DAYS_OUTREACH("HEALTHY_DAYS_OUTREACH"),

    /**
     * Catch-all constant; it is kept out of both the descriptor list and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "HealthcareService",
            values = listOf("HANDOFF", "HEALTHY_DAYS_OUTREACH")
        )

        fun knownValues(): Array<HealthcareService> = arrayOf(
            HANDOFF,
            HEALTHY_DAYS_OUTREACH
        )

        /**
         * Scans every constant for an equal rawValue, so "HANDOFF" gives HANDOFF while an unlisted
         * string such as "OTHER" gives UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): HealthcareService {
            val knownValues = HealthcareService.values()
            return knownValues.firstOrNull { it.rawValue == rawValue } ?: HealthcareService.UNKNOWN__
        }
    }
}
