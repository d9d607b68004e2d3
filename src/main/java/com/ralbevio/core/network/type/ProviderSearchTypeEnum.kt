/*
 * Maps the schema's ProviderSearchTypeEnum strings to Kotlin constants. The companion's EnumType
 * lists only the three known names, and UNKNOWN__ stands for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ProviderSearchTypeEnum(val rawValue: String) {
  providerLookup("providerLookup"),
  providerMatch("providerMatch"),
  providerNameSearch("providerNameSearch"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ProviderSearchTypeEnum",
      listOf("providerLookup", "providerMatch", "providerNameSearch")
    )

    fun knownValues(): Array<ProviderSearchTypeEnum> = arrayOf(
      providerLookup,
      providerMatch,
      providerNameSearch
    )

    /**
     * This scans values(), which includes UNKNOWN__, so the string "UNKNOWN__" also matches. For
     * example, "providerMatch" gives providerMatch and "foo" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
