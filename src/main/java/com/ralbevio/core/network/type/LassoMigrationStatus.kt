/*
 * Maps the raw strings of the LassoMigrationStatus schema enum to Kotlin constants. Any string
 * with no matching constant resolves to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class LassoMigrationStatus(
  val rawValue: String,
) {
  NOT_STARTED("NOT_STARTED"),
  IN_PROGRESS("IN_PROGRESS"),
  PARTIALLY_MIGRATED("PARTIALLY_MIGRATED"),
  MIGRATED("MIGRATED"),
  ERROR("ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the five real statuses in declaration order and leaves out the local UNKNOWN__
     * fallback.
     */
    val type: EnumType = EnumType(
      "LassoMigrationStatus", listOf(
        "NOT_STARTED",
        "IN_PROGRESS",
        "PARTIALLY_MIGRATED",
        "MIGRATED",
        "ERROR"
      )
    )

    /**
     * Builds a fresh array on each call, so callers may change it without touching the enum.
     */
    fun knownValues(): Array<LassoMigrationStatus> = arrayOf(
      NOT_STARTED,
      IN_PROGRESS,
      PARTIALLY_MIGRATED,
      MIGRATED,
      ERROR
    )

    /**
     * Finds the first entry whose rawValue equals the input exactly. For example, "MIGRATED" gives
     * MIGRATED, while "Migrated" or "DONE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LassoMigrationStatus = LassoMigrationStatus.values().firstOrNull{
          it.rawValue == rawValue } ?: LassoMigrationStatus.UNKNOWN__
  }
}
