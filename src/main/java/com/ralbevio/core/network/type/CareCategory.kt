/*
 * Care categories, each carrying its raw string, with a companion holding an EnumType descriptor,
 * the list of known constants and a lookup from raw strings. The descriptor and knownValues list
 * the same eleven names in the same order, and both leave out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CareCategory(
  val rawValue: String,
) {
  IncludedHealthActivity(rawValue = "IncludedHealthActivity"),
  EmergencyRoom(rawValue = "EmergencyRoom"),
  HospitalCare(rawValue = "HospitalCare"),
  LabTesting(rawValue = "LabTesting"),
  MedicalImaging(rawValue = "MedicalImaging"),
  OfficeVisit(rawValue = "OfficeVisit"),
  OutpatientCare(rawValue = "OutpatientCare"),
  Pharmacy(rawValue = "Pharmacy"),
  Rehabilitation(rawValue = "Rehabilitation"),
  Dental(rawValue = "Dental"),
  Other(rawValue = "Other"),
  /**
   * Returned by safeValueOf for any string not matched exactly; it is not one of the known values.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
      EnumType(
        "CareCategory",
        listOf(
          "IncludedHealthActivity",
          "EmergencyRoom",
          "HospitalCare",
          "LabTesting",
          "MedicalImaging",
          "OfficeVisit",
          "OutpatientCare",
          "Pharmacy",
          "Rehabilitation",
          "Dental",
          "Other",
        ),
      )

    /**
     * Builds a new array on every call, so callers may change it without affecting one another.
     */
    fun knownValues(): Array<CareCategory> =
      arrayOf(
        IncludedHealthActivity,
        EmergencyRoom,
        HospitalCare,
        LabTesting,
        MedicalImaging,
        OfficeVisit,
        OutpatientCare,
        Pharmacy,
        Rehabilitation,
        Dental,
        Other,
      )

    /**
     * Compares against each constant's rawValue with ==, so "Dental" gives Dental while "dental"
     * or "" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CareCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
