/*
 * Maps raw strings to entity-type constants: safeValueOf matches rawValue exactly and
 * case-sensitively, falling back to UNKNOWN__, while knownValues and the EnumType list both leave
 * UNKNOWN__ out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FaxDocumentEntityType(
  val rawValue: String,
) {
  PRACTITIONER("PRACTITIONER"),
  PATIENT("PATIENT"),
  ORGANIZATION("ORGANIZATION"),
  RELATED_PERSON("RELATED_PERSON"),
  /**
   * Fallback for unmatched strings; "patient" also lands here because the match is case-sensitive.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "FaxDocumentEntityType",
      listOf("PRACTITIONER", "PATIENT", "ORGANIZATION", "RELATED_PERSON")
    )

    fun safeValueOf(rawValue: String): FaxDocumentEntityType =
      values().find { it.rawValue == rawValue }
        ?: FaxDocumentEntityType.UNKNOWN__

    fun knownValues(): Array<FaxDocumentEntityType> = arrayOf(
      PRACTITIONER,
      PATIENT,
      ORGANIZATION,
      RELATED_PERSON,
    )
  }
}
