/*
 * Maps each string the API may send for a document's origin onto an enum constant, with UNKNOWN__
 * as the catch-all. The companion keeps three views: the EnumType name list, the knownValues
 * array, and safeValueOf's lookup over every constant. A new value must therefore be added to the
 * first two by hand, while safeValueOf finds it automatically.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentBasedOn(val rawValue: String) {
  APPOINTMENT("APPOINTMENT"),
  APPOINTMENT_RESPONSE("APPOINTMENT_RESPONSE"),
  CARE_PLAN("CARE_PLAN"),
  CLAIM("CLAIM"),
  COMMUNICATION_REQUEST("COMMUNICATION_REQUEST"),
  CONTRACT("CONTRACT"),
  COVERAGE_ELIGIBILITY_REQUEST("COVERAGE_ELIGIBILITY_REQUEST"),
  DEVICE_REQUEST("DEVICE_REQUEST"),
  ENROLLMENT_REQUEST("ENROLLMENT_REQUEST"),
  IMMUNIZATION_RECOMMENDATION("IMMUNIZATION_RECOMMENDATION"),
  MEDICATION_REQUEST("MEDICATION_REQUEST"),
  NUTRITION_ORDER("NUTRITION_ORDER"),
  REQUEST_ORCHESTRATION("REQUEST_ORCHESTRATION"),
  SERVICE_REQUEST("SERVICE_REQUEST"),
  SUPPLY_REQUEST("SUPPLY_REQUEST"),
  VISION_PRESCRIPTION("VISION_PRESCRIPTION"),
  LAB_ORDER("LAB_ORDER"),
  DOD_MIGRATION("DOD_MIGRATION"),
  BULK_EXPERT_PRACTITIONER_CREATION("BULK_EXPERT_PRACTITIONER_CREATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the nineteen raw names in declaration order, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "DocumentBasedOn",
      listOf("APPOINTMENT", "APPOINTMENT_RESPONSE", "CARE_PLAN", "CLAIM", "COMMUNICATION_REQUEST", "CONTRACT", "COVERAGE_ELIGIBILITY_REQUEST", "DEVICE_REQUEST", "ENROLLMENT_REQUEST", "IMMUNIZATION_RECOMMENDATION", "MEDICATION_REQUEST", "NUTRITION_ORDER", "REQUEST_ORCHESTRATION", "SERVICE_REQUEST", "SUPPLY_REQUEST", "VISION_PRESCRIPTION", "LAB_ORDER", "DOD_MIGRATION", "BULK_EXPERT_PRACTITIONER_CREATION")
   )

    /**
     * Returns the same nineteen constants, excluding UNKNOWN__, so callers can enumerate only the
     * listed values.
     */
    fun knownValues(): Array<DocumentBasedOn> = arrayOf(DocumentBasedOn.APPOINTMENT, DocumentBasedOn.APPOINTMENT_RESPONSE, DocumentBasedOn.CARE_PLAN, DocumentBasedOn.CLAIM, DocumentBasedOn.COMMUNICATION_REQUEST, DocumentBasedOn.CONTRACT, DocumentBasedOn.COVERAGE_ELIGIBILITY_REQUEST, DocumentBasedOn.DEVICE_REQUEST, DocumentBasedOn.ENROLLMENT_REQUEST, DocumentBasedOn.IMMUNIZATION_RECOMMENDATION, DocumentBasedOn.MEDICATION_REQUEST, DocumentBasedOn.NUTRITION_ORDER, DocumentBasedOn.REQUEST_ORCHESTRATION, DocumentBasedOn.SERVICE_REQUEST, DocumentBasedOn.SUPPLY_REQUEST, DocumentBasedOn.VISION_PRESCRIPTION, DocumentBasedOn.LAB_ORDER, DocumentBasedOn.DOD_MIGRATION, DocumentBasedOn.BULK_EXPERT_PRACTITIONER_CREATION)

    /**
     * Case-sensitive linear scan over values(), which includes UNKNOWN__. For example, "CLAIM"
     * gives CLAIM, while "claim" or any unlisted string falls back to UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): DocumentBasedOn = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
