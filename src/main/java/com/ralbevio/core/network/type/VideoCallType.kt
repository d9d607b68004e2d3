package com.ralbevio.core.network.type

import l2.b0_2

/**
 * The raw string "UNKNOWN" maps to UNKNOWN; any other unmatched string maps to UNKNOWN__.
 */
enum class VideoCallType(val rawValue: String) {
  URGENT_CARE("URGENT_CARE"),
  APPOINTMENT("APPOINTMENT"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: b0_2 = b0_2(
          "VideoCallType",
          listOf(
              "URGENT_CARE",
              "APPOINTMENT",
              "UNKNOWN"
          )
      )

    /**
     * Excludes UNKNOWN__, matching the names passed to type.
     */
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
