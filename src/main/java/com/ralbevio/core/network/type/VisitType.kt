package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * A new constant must also be added to the EnumType list and knownValues; neither includes
 * UNKNOWN__.
 */
enum class VisitType(val rawValue: String) {
  URGENT_CARE_VIDEO_VISIT("URGENT_CARE_VIDEO_VISIT"),
  MD_APPOINTMENT("MD_APPOINTMENT"),
  PSYCHIATRY_APPOINTMENT("PSYCHIATRY_APPOINTMENT"),
  /**
   * Default sentinel for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "VisitType",
      listOf(
        "URGENT_CARE_VIDEO_VISIT",
             "MD_APPOINTMENT",
             "PSYCHIATRY_APPOINTMENT"
      ))

    /**
     * Returns an array of known enum values.
     */
    fun knownValues(): Array<VisitType> = arrayOf(
          URGENT_CARE_VIDEO_VISIT,
          MD_APPOINTMENT,
          PSYCHIATRY_APPOINTMENT
        )

    /**
     * Safely returns a valid `VisitType` instance.  If the raw value does not match a known value
     * then UNKNOWN__ is returned.
     */
    fun safeValueOf(rawValue: String): VisitType = values().firstOrNull {
      // The match is exact and case-sensitive, and the literal "UNKNOWN__" maps to UNKNOWN__
      // because values() includes it.
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
