/*
 * Enum of clinical visit raw values with UNKNOWN__ as its fallback. Its companion pairs a
 * descriptor that names five values with a knownValues array of the same five constants, and
 * safeValueOf turns any string into a constant without throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HealthcareServiceWIP(
  val rawValue: String
) {
    CLINICAL_VISIT_URGENT_CARE("CLINICAL_VISIT_URGENT_CARE"),

    CLINICAL_VISIT_URGENT_CARE_TESTING("CLINICAL_VISIT_URGENT_CARE_TESTING"),

    CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE("CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE"),

    CLINICAL_VISIT_PSYCHIATRY("CLINICAL_VISIT_PSYCHIATRY"),

    CLINICAL_VISIT_THERAPY("CLINICAL_VISIT_THERAPY"),

    /**
     * Returned for any raw string not matched; it is absent from both lists below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Five names, in the same order as the declared constants, that leave UNKNOWN__ out.
         */
        val type = EnumType(
            name = "HealthcareServiceWIP",
            values = listOf("CLINICAL_VISIT_URGENT_CARE", "CLINICAL_VISIT_URGENT_CARE_TESTING",
                    "CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE", "CLINICAL_VISIT_PSYCHIATRY",
                    "CLINICAL_VISIT_THERAPY")
        )

        /**
         * Builds a fresh array on each call, holding the five real constants.
         */
        fun knownValues(): Array<HealthcareServiceWIP> = arrayOf(
            CLINICAL_VISIT_URGENT_CARE,
            CLINICAL_VISIT_URGENT_CARE_TESTING,
            CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE,
            CLINICAL_VISIT_PSYCHIATRY,
            CLINICAL_VISIT_THERAPY
        )

        /**
         * Searches all six constants including UNKNOWN__, so "CLINICAL_VISIT_THERAPY" gives
         * CLINICAL_VISIT_THERAPY while "DENTAL" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): HealthcareServiceWIP {
            val knownValues = HealthcareServiceWIP.values()
            return knownValues.firstOrNull { it.rawValue == rawValue } ?: HealthcareServiceWIP.UNKNOWN__
        }
    }
}
