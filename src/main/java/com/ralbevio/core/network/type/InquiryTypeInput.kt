/*
 * Mirrors InquiryType's constants for input use; UNKNOWN__ is omitted from the EnumType name list
 * and from knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InquiryTypeInput(
  val rawValue: String,
) {
  BEST_EFFORT("BEST_EFFORT"),
  CURRENT("CURRENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InquiryTypeInput", listOf("BEST_EFFORT", "CURRENT"))

    fun knownValues(): Array<InquiryTypeInput> = arrayOf(
      BEST_EFFORT,
      CURRENT,
    )

    /**
     * The lookup falls back to UNKNOWN__ on any unmatched string, for example "" or a lowercase
     * "current".
     */
    fun safeValueOf(rawValue: String): InquiryTypeInput = InquiryTypeInput.values().find {
      it.rawValue == rawValue
    } ?:
        UNKNOWN__
  }
}
