/*
 * Mirrors a GraphQL enum of three document formats, plus UNKNOWN__ for unmatched strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClinicalDocumentFormat(val rawValue: String) {
  DOCUMENT(rawValue = "DOCUMENT"),
  IMAGE(rawValue = "IMAGE"),
  /**
   * UNKNOWN is a listed value in type; UNKNOWN__ is separate and is what safeValueOf returns when
   * no other raw value matches.
   */
  UNKNOWN(rawValue = "UNKNOWN"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClinicalDocumentFormat",
      listOf("DOCUMENT", "IMAGE", "UNKNOWN")
    )

    fun knownValues(): Array<ClinicalDocumentFormat> = arrayOf(DOCUMENT, IMAGE, UNKNOWN)

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
