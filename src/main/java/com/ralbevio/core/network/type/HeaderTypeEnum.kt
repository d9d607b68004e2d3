package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HeaderTypeEnum(val rawValue: String) {
  SIMPLE_HEADER("SIMPLE_HEADER"),
  OVERFLOW_HEADER("OVERFLOW_HEADER"),
  /**
   * A raw value not known to this schema; safeValueOf returns it for
   * unrecognized values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("HeaderTypeEnum", listOf("SIMPLE_HEADER", "OVERFLOW_HEADER"))

    /**
     * UNKNOWN__ is never part of this array.
     */
    fun knownValues(): Array<HeaderTypeEnum> = arrayOf(
      SIMPLE_HEADER,
      OVERFLOW_HEADER,
    )

    /**
     * Unmatched strings, lowercase variants included, fall back to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): HeaderTypeEnum = HeaderTypeEnum.entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
