/*
 * Maps raw status strings to EndStatus constants, and UNKNOWN__ takes any string that matches none
 * of the named ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EndStatus(val rawValue: String) {
  NORMAL("NORMAL"),
  MEMBER_MISSED("MEMBER_MISSED"),
  PROVIDER_MISSED("PROVIDER_MISSED"),
  MEMBER_CANCELLED("MEMBER_CANCELLED"),
  PROVIDER_CANCELLED("PROVIDER_CANCELLED"),
  PROVIDER_ABORTED("PROVIDER_ABORTED"),
  PROVIDER_REJECTED("PROVIDER_REJECTED"),
  FAILED_TO_CONNECT("FAILED_TO_CONNECT"),
  LOCATION_NOT_LICENSED("LOCATION_NOT_LICENSED"),
  NO_PROVIDERS_AVAILABLE("NO_PROVIDERS_AVAILABLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists each constant's raw value except UNKNOWN__, in declaration order.
     */
    val type: EnumType = EnumType(
      "EndStatus",
      listOf(
        "NORMAL",
        "MEMBER_MISSED",
        "PROVIDER_MISSED",
        "MEMBER_CANCELLED",
        "PROVIDER_CANCELLED",
        "PROVIDER_ABORTED",
        "PROVIDER_REJECTED",
        "FAILED_TO_CONNECT",
        "LOCATION_NOT_LICENSED",
        "NO_PROVIDERS_AVAILABLE"
      )
    )
    
    /**
     * Drops UNKNOWN__ from entries, so the result keeps declaration order and holds ten constants.
     */
    fun knownValues(): Array<EndStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
    /**
     * Scans entries for an exact, case-sensitive rawValue match, so "normal" or any unlisted
     * string yields UNKNOWN__ rather than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): EndStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
