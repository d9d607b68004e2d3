package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Specifying what direction to order the results of a connection.
 */
public enum class ConnectionOrdering(
  /**
   * The raw value of the enum.
   */
  public val rawValue: String
) {
  /**
   * Leave ordering unspecified.
   */
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * Order ascendingly.
   */
  ASCENDING("ASCENDING"),
  /**
   * Order descendingly.
   */
  DESCENDING("DESCENDING"),
  /**
   * An enum value that's not supported by this version of the app.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares rawValue exactly and case-sensitively, so "ascending" yields UNKNOWN__.
   * values() includes UNKNOWN__, so "UNKNOWN__" maps to itself.
   */
  public companion object {
    /**
     * Lists the three raw values without UNKNOWN__, in knownValues() order; keep both in step.
     */
    public val type: EnumType = EnumType(
        "ConnectionOrdering",
        listOf(
            "UNSPECIFIED", "ASCENDING", "DESCENDING"
        )
    )

    /**
     * Returns all the known values of this enum (not including [UNKNOWN__]), in definition order.
     */
    public fun knownValues(): Array<ConnectionOrdering> = arrayOf(
        UNSPECIFIED,
        ASCENDING,
        DESCENDING
    )

    /**
     * Return the enum value for the given [rawValue] or [UNKNOWN__] if it doesn't exist.
     */
    public fun safeValueOf(rawValue: String): ConnectionOrdering =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
