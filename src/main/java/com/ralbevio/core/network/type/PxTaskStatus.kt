/*
 * Maps the task status strings to Kotlin constants. TASK_STATUS_UNSPECIFIED is an ordinary known
 * value. UNKNOWN__ catches any string that is not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxTaskStatus(val rawValue: String) {
  TASK_STATUS_UNSPECIFIED(rawValue = "TASK_STATUS_UNSPECIFIED"),
  IN_PROGRESS(rawValue = "IN_PROGRESS"),
  COMPLETED(rawValue = "COMPLETED"),
  CANCELLED(rawValue = "CANCELLED"),
  FAILED(rawValue = "FAILED"),
  ENTERED_IN_ERROR(rawValue = "ENTERED_IN_ERROR"),
  READY(rawValue = "READY"),
  PAST_DUE(rawValue = "PAST_DUE"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Both this descriptor and knownValues list the eight known values without UNKNOWN__. Keep
     * them in step with the constants.
     */
    val type: EnumType = EnumType(
      name = "PxTaskStatus",
      values = listOf(
        "TASK_STATUS_UNSPECIFIED",
        "IN_PROGRESS",
        "COMPLETED",
        "CANCELLED",
        "FAILED",
        "ENTERED_IN_ERROR",
        "READY",
        "PAST_DUE"
      )
    )

    fun knownValues(): Array<PxTaskStatus> = arrayOf(
      TASK_STATUS_UNSPECIFIED,
      IN_PROGRESS,
      COMPLETED,
      CANCELLED,
      FAILED,
      ENTERED_IN_ERROR,
      READY,
      PAST_DUE
    )

    /**
     * Searches all nine constants in order. An unmatched or differently cased string, such as
     * "completed", returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): PxTaskStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
