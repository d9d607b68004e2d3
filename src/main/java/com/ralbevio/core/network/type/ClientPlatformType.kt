/*
 * Mirrors a GraphQL enum of four client platforms as Kotlin constants, with UNKNOWN__ absorbing
 * any raw string outside them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClientPlatformType(val rawValue: String) {
  IOS(rawValue = "IOS"),
  ANDROID(rawValue = "ANDROID"),
  WEB(rawValue = "WEB"),
  HUB(rawValue = "HUB"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClientPlatformType",
      listOf("IOS", "ANDROID", "WEB", "HUB")
    )

    fun knownValues(): Array<ClientPlatformType> = arrayOf(IOS, ANDROID, WEB, HUB)

    /**
     * Matching is exact and case-sensitive, so "ios" yields UNKNOWN__ rather than IOS.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
