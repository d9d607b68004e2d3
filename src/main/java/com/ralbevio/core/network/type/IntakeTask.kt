/*
 * Enumerates the intake steps the schema defines: 24 named ones plus UNKNOWN__ for strings not
 * declared here. The constants, knownValues and the EnumType each restate the 24 names in the same
 * order, so adding or renaming a step means editing all three. The 24 names also line up
 * one-to-one, by position, with the member types of the IntakeTaskInputs union.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IntakeTask(val rawValue: String) {
  URGENT_CARE_TYPE_SELECTION("URGENT_CARE_TYPE_SELECTION"),
  PATIENT_SELECTION("PATIENT_SELECTION"),
  VISIT_CONFIRMATION("VISIT_CONFIRMATION"),
  LOCATION_CONFIRMATION("LOCATION_CONFIRMATION"),
  INSURANCE_VERIFICATION("INSURANCE_VERIFICATION"),
  COVERAGE_SUMMARY("COVERAGE_SUMMARY"),
  REASON_FOR_VISIT("REASON_FOR_VISIT"),
  DURATION_OF_SYMPTOMS("DURATION_OF_SYMPTOMS"),
  SYMPTOMS_LIST("SYMPTOMS_LIST"),
  MISSING_DEMOGRAPHICS("MISSING_DEMOGRAPHICS"),
  MISSING_DEMOGRAPHICS_CUSTODIAL("MISSING_DEMOGRAPHICS_CUSTODIAL"),
  TEMPERATURE("TEMPERATURE"),
  HEIGHT_WEIGHT("HEIGHT_WEIGHT"),
  BLOOD_PRESSURE("BLOOD_PRESSURE"),
  HEALTH_PROFILE_START("HEALTH_PROFILE_START"),
  MEDICATIONS("MEDICATIONS"),
  ALLERGIES("ALLERGIES"),
  MEDICAL_CONDITIONS("MEDICAL_CONDITIONS"),
  HEALTH_PROFILE_REVIEW("HEALTH_PROFILE_REVIEW"),
  PHQ2("PHQ2"),
  PHARMACY_SELECTION("PHARMACY_SELECTION"),
  PHARMACY_CONFIRMATION("PHARMACY_CONFIRMATION"),
  VISIT_PAYMENT("VISIT_PAYMENT"),
  FOLLOW_UP_LAUNCH("FOLLOW_UP_LAUNCH"),
  /**
   * Left out of knownValues and the EnumType, yet still found by safeValueOf, because values()
   * includes it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the 24 named steps in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<IntakeTask> {
      return arrayOf(
        URGENT_CARE_TYPE_SELECTION,
        PATIENT_SELECTION,
        VISIT_CONFIRMATION,
        LOCATION_CONFIRMATION,
        INSURANCE_VERIFICATION,
        COVERAGE_SUMMARY,
        REASON_FOR_VISIT,
        DURATION_OF_SYMPTOMS,
        SYMPTOMS_LIST,
        MISSING_DEMOGRAPHICS,
        MISSING_DEMOGRAPHICS_CUSTODIAL,
        TEMPERATURE,
        HEIGHT_WEIGHT,
        BLOOD_PRESSURE,
        HEALTH_PROFILE_START,
        MEDICATIONS,
        ALLERGIES,
        MEDICAL_CONDITIONS,
        HEALTH_PROFILE_REVIEW,
        PHQ2,
        PHARMACY_SELECTION,
        PHARMACY_CONFIRMATION,
        VISIT_PAYMENT,
        FOLLOW_UP_LAUNCH,
      )
    }

    /**
     * Scans all 25 constants in turn; "PHQ2" returns PHQ2, and any string not listed returns
     * UNKNOWN__ instead of the exception valueOf would throw.
     */
    fun safeValueOf(rawValue: String): IntakeTask {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Schema-side list of names, matching knownValues entry for entry.
     */
    val type: EnumType = EnumType(
      "IntakeTask",
      listOf(
        "URGENT_CARE_TYPE_SELECTION",
        "PATIENT_SELECTION",
        "VISIT_CONFIRMATION",
        "LOCATION_CONFIRMATION",
        "INSURANCE_VERIFICATION",
        "COVERAGE_SUMMARY",
        "REASON_FOR_VISIT",
        "DURATION_OF_SYMPTOMS",
        "SYMPTOMS_LIST",
        "MISSING_DEMOGRAPHICS",
        "MISSING_DEMOGRAPHICS_CUSTODIAL",
        "TEMPERATURE",
        "HEIGHT_WEIGHT",
        "BLOOD_PRESSURE",
        "HEALTH_PROFILE_START",
        "MEDICATIONS",
        "ALLERGIES",
        "MEDICAL_CONDITIONS",
        "HEALTH_PROFILE_REVIEW",
        "PHQ2",
        "PHARMACY_SELECTION",
        "PHARMACY_CONFIRMATION",
        "VISIT_PAYMENT",
        "FOLLOW_UP_LAUNCH",
      )
    )
  }
}
