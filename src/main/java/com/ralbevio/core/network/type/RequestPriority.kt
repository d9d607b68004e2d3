/*
 * Represents request priority levels as constants whose rawValue equals their name, with
 * knownValues and the EnumType both listing the same five schema values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RequestPriority(
  val rawValue: String,
) {
  REQUEST_PRIORITY_UNSPECIFIED("REQUEST_PRIORITY_UNSPECIFIED"),
  ROUTINE("ROUTINE"),
  URGENT("URGENT"),
  ASAP("ASAP"),
  STAT("STAT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "RequestPriority",
      listOf(
        "REQUEST_PRIORITY_UNSPECIFIED",
        "ROUTINE",
        "URGENT",
        "ASAP",
        "STAT",
      ),
    )

    fun knownValues(): Array<RequestPriority> = arrayOf(
      REQUEST_PRIORITY_UNSPECIFIED,
      ROUTINE,
      URGENT,
      ASAP,
      STAT,
    )

    /**
     * Matching is exact and case-sensitive, so "urgent" falls through to UNKNOWN__ while "URGENT"
     * gives URGENT.
     */
    fun safeValueOf(rawValue: String): RequestPriority =
      values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
