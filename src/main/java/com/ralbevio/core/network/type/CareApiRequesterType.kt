/*
 * Requester kinds with their raw strings, an EnumType descriptor, and lookups that map unmatched
 * strings to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CareApiRequesterType(
  val rawValue: String,
) {
  ACCOUNT("ACCOUNT"),
  HUB_USER("HUB_USER"),
  SERVICE("SERVICE"),
  /**
   * Fallback constant, left out of both type and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
      EnumType(
        "CareApiRequesterType",
        listOf("ACCOUNT", "HUB_USER", "SERVICE"),
      )

    fun knownValues(): Array<CareApiRequesterType> = arrayOf(ACCOUNT, HUB_USER, SERVICE)

    /**
     * Linear, case-sensitive scan; "SERVICE" gives SERVICE, "service" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CareApiRequesterType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
