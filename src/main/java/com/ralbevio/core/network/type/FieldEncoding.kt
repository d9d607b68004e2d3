package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FieldEncoding(
  /**
   * The raw string value
   */
  public val rawValue: String,
) {
  NONE("NONE"),
  BASE64("BASE64"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf matches exactly, so "base64" maps to UNKNOWN__, not BASE64.
   */
  public companion object {
    /**
     * The name list omits UNKNOWN__; keep it matching knownValues().
     */
    public val type: EnumType = EnumType(
      "FieldEncoding",
      listOf("NONE", "BASE64")
    )

    /**
     * Returns the list of known values as enums
     */
    public fun knownValues(): Array<FieldEncoding> = arrayOf(NONE,BASE64)

    /**
     * Returns the enum matching the given raw value
     */
    public fun safeValueOf(rawValue: String): FieldEncoding =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
