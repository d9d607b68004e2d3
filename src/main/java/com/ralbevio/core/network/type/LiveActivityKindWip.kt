package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class LiveActivityKindWip(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  SCHEDULED_VISIT_WIP("SCHEDULED_VISIT_WIP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * This lists only the known values. UNKNOWN__ is a client fallback and never appears here.
     */
    val type: EnumType = EnumType(
          "LiveActivityKindWip",
          listOf(
              "UNSPECIFIED",
              "SCHEDULED_VISIT_WIP"
          )
        )

    /**
     * Returns an array containing all the KNOWN values in the same order as declared in the enum
     * It does not contain any UNKNOWN__ value
     */
    fun knownValues(): Array<LiveActivityKindWip> = arrayOf(
      UNSPECIFIED,
      SCHEDULED_VISIT_WIP
    )

    /**
     * An unrecognised raw value returns UNKNOWN__ instead of throwing, so a new server value still
     * parses.
     */
    fun safeValueOf(rawValue: String): LiveActivityKindWip = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
