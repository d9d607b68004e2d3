/*
 * Maps raw ProgramEnrollmentOption strings to constants, where UNKNOWN__ catches any string no
 * known constant matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ProgramEnrollmentOption(val rawValue: String) {
  CANCER_SPECIALTY("CANCER_SPECIALTY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ProgramEnrollmentOption", listOf("CANCER_SPECIALTY"))

    fun knownValues(): Array<ProgramEnrollmentOption> = arrayOf(CANCER_SPECIALTY)

    /**
     * Searches every constant, UNKNOWN__ included, so "CANCER_SPECIALTY" gives CANCER_SPECIALTY
     * and "OTHER" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProgramEnrollmentOption = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
