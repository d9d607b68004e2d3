package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Only SMALL and MEDIUM are known. A string such as "LARGE" maps to UNKNOWN__ through safeValueOf,
 * and knownValues() returns just these two.
 */
enum class CareServiceTagSize(val rawValue: String) {
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  /**
   * A raw value that is not recognized by this version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CareServiceTagSize",
      listOf(
        "SMALL",
        "MEDIUM"
      )
    )

    /**
     * The enum constants known to this client, without [UNKNOWN__].
     */
    fun knownValues(): Array<CareServiceTagSize> = arrayOf(
      SMALL,
      MEDIUM,
    )

    /**
     * Returns the enum constant with the given [rawValue], or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): CareServiceTagSize = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
