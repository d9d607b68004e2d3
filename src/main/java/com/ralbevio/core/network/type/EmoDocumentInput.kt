/*
 * Maps the raw strings of the EmoDocumentInput enum to constants, with UNKNOWN__ catching any
 * unlisted string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EmoDocumentInput(val rawValue: String) {
  MEDICAL_RELEASE("MEDICAL_RELEASE"),
  RECORDS_COLLECTION("RECORDS_COLLECTION"),
  IMAGING("IMAGING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EmoDocumentInput", listOf("MEDICAL_RELEASE",
        "RECORDS_COLLECTION", "IMAGING"))

    /**
     * Returns only the three real values; UNKNOWN__ is left out here, as it is from the EnumType
     * list.
     */
    public fun knownValues(): Array<EmoDocumentInput> = arrayOf(
      MEDICAL_RELEASE,
      RECORDS_COLLECTION,
      IMAGING)

    public fun safeValueOf(rawValue: String): EmoDocumentInput =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
