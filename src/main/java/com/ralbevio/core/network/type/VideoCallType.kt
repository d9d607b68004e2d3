/*
 * Maps video call type strings to URGENT_CARE, APPOINTMENT or UNKNOWN, and safeValueOf sends any
 * other string to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class VideoCallType(val rawValue: String) {
  URGENT_CARE("URGENT_CARE"),
  APPOINTMENT("APPOINTMENT"),
  UNKNOWN("UNKNOWN"),
  /**
   * This constant is left out of type and knownValues, so only the three schema names appear
   * there.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "VideoCallType",
          listOf(
              "URGENT_CARE",
              "APPOINTMENT",
              "UNKNOWN"
          )
      )

    fun knownValues(): Array<VideoCallType> =
      arrayOf(
            URGENT_CARE,
            APPOINTMENT,
            UNKNOWN
        )

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): VideoCallType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
