/*
 * Mirrors a GraphQL enum of four client kinds; unmatched raw strings resolve to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClientType(val rawValue: String) {
  iOS(rawValue = "iOS"),
  Android(rawValue = "Android"),
  Web(rawValue = "Web"),
  Unspecified(rawValue = "Unspecified"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClientType",
      listOf("iOS", "Android", "Web", "Unspecified")
    )

    fun knownValues(): Array<ClientType> = arrayOf(iOS, Android, Web, Unspecified)

    /**
     * Exact, case-sensitive comparison: "iOS" returns iOS, but "IOS" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
