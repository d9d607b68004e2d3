/*
 * Enumerates call media by raw string, with UNKNOWN__ for unrecognised values; the companion gives
 * the declared enum type, which lists only the three known names, and a string lookup.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType
import kotlin.collections.listOf

public enum class CallMedium(
  public val rawValue: String,
) {
  ZOOM("ZOOM"),
  TWILIO_VOICE("TWILIO_VOICE"),
  PHONE("PHONE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "CallMedium",
      listOf("ZOOM", "TWILIO_VOICE", "PHONE")
    )

    /**
     * Drops UNKNOWN__, so ZOOM, TWILIO_VOICE and PHONE are returned.
     */
    public fun knownValues(): Array<CallMedium> = CallMedium.values()
        .filter { it !== UNKNOWN__ }
        .toTypedArray()

    public fun safeValueOf(rawValue: String): CallMedium = CallMedium.values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
