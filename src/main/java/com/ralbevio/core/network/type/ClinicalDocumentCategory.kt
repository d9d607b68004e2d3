/*
 * Mirrors a GraphQL enum of six document categories; the extra UNKNOWN__ constant stands for any
 * raw value not among them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClinicalDocumentCategory(val rawValue: String) {
  ADMINISTRATIVE(rawValue = "ADMINISTRATIVE"),
  BILLING(rawValue = "BILLING"),
  CLINICAL(rawValue = "CLINICAL"),
  MEDICAL_RECORD(rawValue = "MEDICAL_RECORD"),
  NOTE_OR_LETTER(rawValue = "NOTE_OR_LETTER"),
  OTHER(rawValue = "OTHER"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClinicalDocumentCategory",
      listOf("ADMINISTRATIVE", "BILLING", "CLINICAL", "MEDICAL_RECORD",
        "NOTE_OR_LETTER", "OTHER")
    )

    /**
     * Returns the same six values named in type and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<ClinicalDocumentCategory> = arrayOf(ADMINISTRATIVE, BILLING, CLINICAL,
        MEDICAL_RECORD, NOTE_OR_LETTER, OTHER)

    /**
     * Scans every constant, UNKNOWN__ included, so the string "UNKNOWN__" maps to itself, while
     * "NOTE" or "billing" also give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
