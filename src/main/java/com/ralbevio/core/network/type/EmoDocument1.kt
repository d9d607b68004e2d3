/*
 * Maps the raw strings of the EmoDocument enum to constants, with UNKNOWN__ catching any string
 * that is not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EmoDocument1(val rawValue: String) {
  MEDICAL_RELEASE("MEDICAL_RELEASE"),
  RECORDS_COLLECTION("RECORDS_COLLECTION"),
  IMAGING("IMAGING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EmoDocument", listOf("MEDICAL_RELEASE",
        "RECORDS_COLLECTION", "IMAGING"))

    public fun knownValues(): Array<EmoDocument1> = arrayOf(
      MEDICAL_RELEASE,
      RECORDS_COLLECTION,
      IMAGING)

    /**
     * The match is exact and case-sensitive, so "imaging" yields UNKNOWN__ rather than IMAGING.
     */
    public fun safeValueOf(rawValue: String): EmoDocument1 = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
