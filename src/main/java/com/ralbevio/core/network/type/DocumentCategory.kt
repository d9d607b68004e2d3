/*
 * Decodes a document's category string into one of four known constants, falling back to
 * UNKNOWN__; the EnumType and knownValues list those four and omit the fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentCategory(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  PRIOR_AUTH("PRIOR_AUTH"),
  RELEASE_OF_INFORMATION("RELEASE_OF_INFORMATION"),
  MEDICATION_CHANGE_REQUEST_PHARMACY("MEDICATION_CHANGE_REQUEST_PHARMACY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DocumentCategory",
      listOf("UNSPECIFIED", "PRIOR_AUTH", "RELEASE_OF_INFORMATION", "MEDICATION_CHANGE_REQUEST_PHARMACY")
   )

    fun knownValues(): Array<DocumentCategory> = arrayOf(DocumentCategory.UNSPECIFIED, DocumentCategory.PRIOR_AUTH, DocumentCategory.RELEASE_OF_INFORMATION, DocumentCategory.MEDICATION_CHANGE_REQUEST_PHARMACY)

    /**
     * Matches rawValue exactly, so "PRIOR_AUTH" yields PRIOR_AUTH and "prior_auth" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DocumentCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
