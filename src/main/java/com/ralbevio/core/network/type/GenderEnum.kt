/*
 * Mirrors the GraphQL GenderEnum; its lowercase constant names match the raw strings exactly.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class GenderEnum(val rawValue: String) {
  female("female"),
  male("male"),
  other("other"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GenderEnum",
      values = listOf("female", "male", "other")
    )

    fun knownValues() = arrayOf(
        female,
        male,
        other,
      )

    /**
     * The match is exact and case-sensitive, so "Female" or any unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
