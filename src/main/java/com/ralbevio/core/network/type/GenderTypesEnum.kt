/*
 * Mirrors the GraphQL GenderTypesEnum with six short codes kept as given; safeValueOf returns
 * UNKNOWN__ for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class GenderTypesEnum(val rawValue: String) {
  F("F"),
  M("M"),
  ND("ND"),
  SD("SD"),
  TF("TF"),
  TM("TM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GenderTypesEnum",
      values = listOf("F", "M", "ND", "SD", "TF", "TM")
    )

    /**
     * Holds the same six codes as the schema list, in the same order, without UNKNOWN__.
     */
    fun knownValues() = arrayOf(
        F,
        M,
        ND,
        SD,
        TF,
        TM,
      )

    fun safeValueOf(rawValue: String) = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
