package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The format of the field.
 */
public enum class ConfigurationPageFieldFormat(
  /**
   * The raw value of the enum.
   */
  public val rawValue: String
) {
  /**
   * The field is a string.
   */
  STRING("STRING"),
  /**
   * The field is a number.
   */
  NUMBER("NUMBER"),
  /**
   * The field is a boolean.
   */
  BOOLEAN("BOOLEAN"),
  /**
   * The field is a date.
   */
  DATE("DATE"),
  /**
   * An enum value that's not supported by this version of the app.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares rawValue exactly and case-sensitively, so "date" yields UNKNOWN__.
   * values() includes UNKNOWN__, so "UNKNOWN__" maps to itself.
   */
  public companion object {
    /**
     * Lists the four raw values without UNKNOWN__, in knownValues() order; keep both in step.
     */
    public val type: EnumType = EnumType(
        "ConfigurationPageFieldFormat",
        listOf(
            "STRING", "NUMBER", "BOOLEAN", "DATE"
        )
    )

    /**
     * Returns all the known values of this enum (not including [UNKNOWN__]), in definition order.
     */
    public fun knownValues(): Array<ConfigurationPageFieldFormat> = arrayOf(
        STRING,
        NUMBER,
        BOOLEAN,
        DATE
    )

    /**
     * Return the enum value for the given [rawValue] or [UNKNOWN__] if it doesn't exist.
     */
    public fun safeValueOf(rawValue: String): ConfigurationPageFieldFormat =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
