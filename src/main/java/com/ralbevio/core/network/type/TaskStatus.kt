package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue equals each constant's name. A differently cased or unlisted string, such as
 * "completed", maps to UNKNOWN__ through safeValueOf.
 */
enum class TaskStatus (val rawValue: String) {
  TASK_STATUS_UNSPECIFIED("TASK_STATUS_UNSPECIFIED"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  CANCELLED("CANCELLED"),
  FAILED("FAILED"),
  ENTERED_IN_ERROR("ENTERED_IN_ERROR"),
  READY("READY"),
  MIGRATED_COMPLETE("MIGRATED_COMPLETE"),
  /**
   * An enum value unknown to the current version of the library.
   * This can happen if the backend schema has changed.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep this in step with the constants and knownValues, leaving out UNKNOWN__.
     */
    val type = EnumType(
      "TaskStatus",
      listOf(
          "TASK_STATUS_UNSPECIFIED",
          "IN_PROGRESS",
          "COMPLETED",
          "CANCELLED",
          "FAILED",
          "ENTERED_IN_ERROR",
          "READY",
          "MIGRATED_COMPLETE"
      )
    )

    /**
     * Returns an array of all known values of this enum.
     */
    fun knownValues(): Array<TaskStatus> = arrayOf(
        TASK_STATUS_UNSPECIFIED,
        IN_PROGRESS,
        COMPLETED,
        CANCELLED,
        FAILED,
        ENTERED_IN_ERROR,
        READY,
        MIGRATED_COMPLETE
    )

    /**
     * Returns the enum constant of this type with the specified rawValue. Returns UNKNOWN__ if the rawValue is not known.
     */
    fun safeValueOf(rawValue: String): TaskStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
