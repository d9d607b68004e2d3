/*
 * Maps raw strings to enum constants, where UNKNOWN__ absorbs anything else and is left out of the
 * EnumType and knownValues lists.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InquiryType(
  val rawValue: String,
) {
  BEST_EFFORT("BEST_EFFORT"),
  CURRENT("CURRENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InquiryType", listOf("BEST_EFFORT", "CURRENT"))

    fun knownValues(): Array<InquiryType> = arrayOf(
      BEST_EFFORT,
      CURRENT,
    )

    /**
     * The lookup scans every constant by rawValue, so "CURRENT" gives CURRENT and "LATEST" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InquiryType = InquiryType.values().find {
      it.rawValue == rawValue
    } ?:
        UNKNOWN__
  }
}
