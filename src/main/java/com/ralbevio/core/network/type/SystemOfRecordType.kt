/*
 * Turns raw strings into SystemOfRecordType constants; HUB_CASE is the only declared value, and
 * UNKNOWN__ catches the rest.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SystemOfRecordType(
  val rawValue: String
) {
  HUB_CASE("HUB_CASE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "SystemOfRecordType",
      listOf(
        "HUB_CASE"
      )
    )

    fun knownValues(): Array<SystemOfRecordType> = arrayOf(
      HUB_CASE
    )

    /**
     * Exact, case-sensitive match: "HUB_CASE" gives HUB_CASE, while "hub_case", an empty string or
     * any other string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SystemOfRecordType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
