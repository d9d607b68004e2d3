package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Five styles are known. The list passed to EnumType and knownValues() both hold them in declaration
 * order. safeValueOf returns UNKNOWN__ for anything else and never throws.
 */
enum class CareServiceTagStyle(val rawValue: String) {
  NEUTRAL("NEUTRAL"),
  BRAND("BRAND"),
  SUCCESS("SUCCESS"),
  WARNING("WARNING"),
  DANGER("DANGER"),
  /**
   * A raw value that is not recognized by this version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CareServiceTagStyle",
      listOf(
        "NEUTRAL",
        "BRAND",
        "SUCCESS",
        "WARNING",
        "DANGER"
      )
    )

    /**
     * The enum constants known to this client, without [UNKNOWN__].
     */
    fun knownValues(): Array<CareServiceTagStyle> = arrayOf(
      NEUTRAL,
      BRAND,
      SUCCESS,
      WARNING,
      DANGER,
    )

    /**
     * Returns the enum constant with the given [rawValue], or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): CareServiceTagStyle = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
