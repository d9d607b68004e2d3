/*
 * Maps raw channel-name strings to enum constants, with UNKNOWN__ standing in for any string
 * outside the two schema names.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RteChannelName(val rawValue: String) {
  CHC3("CHC3"),
  STEDI_CHC3("STEDI_CHC3"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the two schema names; UNKNOWN__ is left out here, as in knownValues().
     */
    val type: EnumType = EnumType(
          "RteChannelName",
          listOf(
            "CHC3",
            "STEDI_CHC3"
          )
        )

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): RteChannelName {
      // values() also holds UNKNOWN__, so the string "UNKNOWN__" returns that constant through the
      // loop.
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }

      return RteChannelName.UNKNOWN__
    }

    fun knownValues(): Array<RteChannelName> = arrayOf(
          CHC3,
          STEDI_CHC3
        )
  }
}
