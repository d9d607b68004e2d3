/*
 * Maps raw text-style strings to enum constants, and UNKNOWN__ absorbs any string that matches
 * none of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ReceiptItemTextStyle(public val rawValue: String) {
  REGULAR("REGULAR"),
  BOLD("BOLD"),
  SUBTITLE("SUBTITLE"),
  /**
   * Left out of type and knownValues, so it serves only as safeValueOf's fallback.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ReceiptItemTextStyle", listOf("REGULAR", "BOLD", "SUBTITLE"))

    /**
     * List of all known values of this enum type in declaration order
     */
    public fun knownValues(): Array<ReceiptItemTextStyle> = arrayOf(
        ReceiptItemTextStyle.REGULAR,
        ReceiptItemTextStyle.BOLD,
        ReceiptItemTextStyle.SUBTITLE)

    public fun safeValueOf(rawValue: String): ReceiptItemTextStyle {
      val knownValues = ReceiptItemTextStyle.values()
      // Matching is exact and case-sensitive: "BOLD" gives BOLD, but "bold" falls through to
      // UNKNOWN__.
      var result = knownValues.find { it.rawValue == rawValue }
      if (result == null) {
        result = ReceiptItemTextStyle.UNKNOWN__
      }
      return result
    }
  }
}
