/*
 * Maps app flavor strings to enum constants, with UNKNOWN__ as the fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AppFlavor(
  val rawValue: String,
) {
  IH("IH"),
  DIH("DIH"),
  HUB("HUB"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AppFlavor",
      listOf(
        "IH",
        "DIH",
        "HUB"
      )
    )

    fun knownValues(): Array<AppFlavor> = arrayOf(
      IH,
      DIH,
      HUB
    )

    /**
     * Compares against every constant's rawValue, so "HUB" yields HUB while "hub" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppFlavor = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
