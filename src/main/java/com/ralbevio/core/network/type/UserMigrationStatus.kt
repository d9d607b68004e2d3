/*
 * Maps raw migration-status strings to enum constants, and safeValueOf turns any string outside
 * the six known values into UNKNOWN__ instead of failing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UserMigrationStatus(
  val rawValue: String,
) {
  STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
  IN_PROGRESS("IN_PROGRESS"),
  FAILED("FAILED"),
  COMPLETED("COMPLETED"),
  PARTIAL("PARTIAL"),
  ERROR_STATE("ERROR_STATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the six known names and leaves out UNKNOWN__, the same six that knownValues()
     * returns.
     */
    val type: EnumType = EnumType(
      "UserMigrationStatus",
      listOf("STATUS_UNSPECIFIED",
        "IN_PROGRESS",
        "FAILED",
        "COMPLETED",
        "PARTIAL",
        "ERROR_STATE")
    )

    fun knownValues(): Array<UserMigrationStatus> = arrayOf(
      STATUS_UNSPECIFIED,
      IN_PROGRESS,
      FAILED,
      COMPLETED,
      PARTIAL,
      ERROR_STATE,
    )

    /**
     * The match is on the exact, case-sensitive rawValue, so "failed" finds nothing and gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserMigrationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
