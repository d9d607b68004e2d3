/*
 * Maps the ASC and DESC strings to enum constants; the type descriptor and knownValues list just
 * those two, without UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class SortDirectionInput(
  public val rawValue: String,
) {
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Returned by [safeValueOf] for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SortDirectionInput",
      values = listOf(
        "ASC",
        "DESC",
      ),
    )

    public fun knownValues(): Array<SortDirectionInput> = arrayOf(
      ASC,
      DESC,
    )

    /**
     * Case-sensitive lookup over values(): "DESC" gives DESC, but "desc" falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SortDirectionInput =
        SortDirectionInput.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
