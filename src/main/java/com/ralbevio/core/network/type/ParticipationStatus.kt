/*
 * Turns ParticipationStatus strings into constants, with UNKNOWN__ standing in for any value
 * outside the four known ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ParticipationStatus(
    val rawValue: String
) {
      ACCEPTED("ACCEPTED"),
        DECLINED("DECLINED"),
        TENTATIVE("TENTATIVE"),
        NEEDS_ACTION("NEEDS_ACTION"),
        UNKNOWN__("UNKNOWN__");

      companion object {
        val type: EnumType = EnumType(
            "ParticipationStatus",
            listOf("ACCEPTED", "DECLINED", "TENTATIVE", "NEEDS_ACTION")
          )

          /**
           * Builds a new array on each call holding the four known constants, excluding UNKNOWN__.
           */
          fun knownValues(): Array<ParticipationStatus> =
              arrayOf(
                  ACCEPTED,
                  DECLINED,
                  TENTATIVE,
                  NEEDS_ACTION,
              )

          /**
           * Because values() includes UNKNOWN__, the input "UNKNOWN__" maps to it directly. Every
           * other unmatched input reaches the elvis fallback.
           */
          fun safeValueOf(rawValue: String): ParticipationStatus =
              values().firstOrNull {
                it.rawValue == rawValue
              } ?: UNKNOWN__
      }
}
