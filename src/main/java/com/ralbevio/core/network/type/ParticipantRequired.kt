/*
 * Maps ParticipantRequired strings to constants. The schema type lists only the three known
 * values, while UNKNOWN__ absorbs anything else the server sends.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ParticipantRequired(
    val rawValue: String
) {
      REQUIRED("REQUIRED"),
        OPTIONAL("OPTIONAL"),
        INFORMATION_ONLY("INFORMATION_ONLY"),
        UNKNOWN__("UNKNOWN__");

      companion object {
        val type: EnumType = EnumType(
            "ParticipantRequired",
            listOf("REQUIRED", "OPTIONAL", "INFORMATION_ONLY")
          )

          /**
           * Leaves out UNKNOWN__, so this array matches the name list passed to EnumType above.
           */
          fun knownValues(): Array<ParticipantRequired> =
              arrayOf(
                  REQUIRED,
                  OPTIONAL,
                  INFORMATION_ONLY,
              )

          /**
           * The match is exact and case-sensitive. For example, "OPTIONAL" gives OPTIONAL, but
           * "optional" gives UNKNOWN__.
           */
          fun safeValueOf(rawValue: String): ParticipantRequired =
              values().firstOrNull {
                it.rawValue == rawValue
              } ?: UNKNOWN__
      }
}
