/*
 * Maps the ParticipantIdSource enum strings to Kotlin constants, with UNKNOWN__ as the fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ParticipantIdSource(
    val rawValue: String
) {
      hub("hub"),
        UNKNOWN__("UNKNOWN__");

      companion object {
        val type: EnumType = EnumType(
            "ParticipantIdSource",
            listOf("hub")
          )

          fun knownValues(): Array<ParticipantIdSource> =
              arrayOf(
                  hub,
              )

          /**
           * The match is exact and case-sensitive, so any string other than "hub" (even "HUB")
           * yields UNKNOWN__.
           */
          fun safeValueOf(rawValue: String): ParticipantIdSource =
              values().firstOrNull {
                it.rawValue == rawValue
              } ?: UNKNOWN__
      }
}
