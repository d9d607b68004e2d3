/*
 * Maps the queued and delivered status strings to enum constants; the type descriptor and
 * knownValues leave out UNKNOWN__, which safeValueOf returns for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class SmsStatus(
  public val rawValue: String,
) {
  queued("queued"),
  delivered("delivered"),
  /**
   * Returned by [safeValueOf] for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SmsStatus",
      values = listOf(
        "queued",
        "delivered",
      ),
    )

    public fun knownValues(): Array<SmsStatus> = arrayOf(
      queued,
      delivered,
    )

    /**
     * Exact, case-sensitive lookup over values(): "delivered" yields delivered, but "Delivered"
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SmsStatus =
        SmsStatus.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
