package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines new vs existing patient preferences for a shift.
 */
enum class ShiftPatientTypes(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  ANY_PATIENT("ANY_PATIENT"),
  NEW_PATIENTS_ONLY("NEW_PATIENTS_ONLY"),
  EXISTING_PATIENTS_ONLY("EXISTING_PATIENTS_ONLY"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ShiftPatientTypes",
      listOf("UNSPECIFIED","ANY_PATIENT","NEW_PATIENTS_ONLY","EXISTING_PATIENTS_ONLY")
    )

    /**
     * UNKNOWN__ is excluded, so callers get only values the descriptor lists.
     */
    fun knownValues(): Array<ShiftPatientTypes> = arrayOf(UNSPECIFIED, ANY_PATIENT, NEW_PATIENTS_ONLY, EXISTING_PATIENTS_ONLY)

    /**
     * Matching is exact and case-sensitive: "any_patient" returns UNKNOWN__, not ANY_PATIENT.
     */
    fun safeValueOf(rawValue: String): ShiftPatientTypes = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
