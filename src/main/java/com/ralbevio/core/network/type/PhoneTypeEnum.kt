/*
 * Maps the GraphQL enum PhoneTypeEnum to Kotlin constants. The EnumType and knownValues list the
 * four server values but not UNKNOWN__, and safeValueOf returns UNKNOWN__ for any other raw
 * string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PhoneTypeEnum(val rawValue: String) {
  home("home"),
  mobile("mobile"),
  other("other"),
  work("work"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PhoneTypeEnum",
      listOf(
        home.rawValue,
        mobile.rawValue,
        other.rawValue,
        work.rawValue
      )
    )

    fun knownValues(): Array<PhoneTypeEnum> = arrayOf(
      home,
      mobile,
      other,
      work
    )

    /**
     * Matching is exact and case-sensitive, so "work" gives work while "Work" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PhoneTypeEnum = values().find { pte -> pte.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
