/*
 * Names the kind of party behind a document and serves as the type field of DocumentAuthor and
 * DocumentRequester. It has six known constants plus UNKNOWN__, which the EnumType and knownValues
 * leave out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentEntityType(val rawValue: String) {
  PRACTITIONER("PRACTITIONER"),
  PATIENT("PATIENT"),
  ORGANIZATION("ORGANIZATION"),
  RELATED_PERSON("RELATED_PERSON"),
  SYSTEM_USER("SYSTEM_USER"),
  CARE_TEAM("CARE_TEAM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DocumentEntityType",
      listOf("PRACTITIONER", "PATIENT", "ORGANIZATION", "RELATED_PERSON", "SYSTEM_USER", "CARE_TEAM")
   )

    fun knownValues(): Array<DocumentEntityType> = arrayOf(DocumentEntityType.PRACTITIONER, DocumentEntityType.PATIENT, DocumentEntityType.ORGANIZATION, DocumentEntityType.RELATED_PERSON, DocumentEntityType.SYSTEM_USER, DocumentEntityType.CARE_TEAM)

    /**
     * An unlisted string maps to UNKNOWN__ rather than throwing; "CARE_TEAM" matches exactly,
     * "Care_Team" does not.
     */
    fun safeValueOf(rawValue: String): DocumentEntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
