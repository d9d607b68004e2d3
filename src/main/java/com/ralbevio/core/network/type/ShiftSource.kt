/*
 * Maps raw shift source strings to enum constants. knownValues and the EnumType list both hold the
 * five declared sources and leave out the UNKNOWN__ fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ShiftSource(
  val rawValue: String,
) {
  SHIFT_SOURCE_UNSPECIFIED("SHIFT_SOURCE_UNSPECIFIED"),
  ATHENA("ATHENA"),
  IH("IH"),
  DOD("DOD"),
  PACTL("PACTL"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ShiftSource",
      listOf("SHIFT_SOURCE_UNSPECIFIED","ATHENA","IH","DOD","PACTL")
    )

    fun knownValues(): Array<ShiftSource> =
        arrayOf(SHIFT_SOURCE_UNSPECIFIED, ATHENA, IH, DOD, PACTL)

    /**
     * Never throws: an unmatched string such as "OTHER" returns UNKNOWN__, while "DOD" returns
     * DOD.
     */
    fun safeValueOf(rawValue: String): ShiftSource = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
