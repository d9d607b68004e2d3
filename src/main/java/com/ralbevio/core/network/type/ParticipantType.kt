/*
 * Represents the seven ParticipantType strings as constants, plus UNKNOWN__ for values this client
 * does not recognise. The EnumType names and knownValues both list the same seven constants.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ParticipantType(
    val rawValue: String
) {
      PATIENT("PATIENT"),
        PROVIDER("PROVIDER"),
        CUSTODIAN("CUSTODIAN"),
        GUEST("GUEST"),
        GUARDIAN("GUARDIAN"),
        PRIMARY_PRACTITIONER("PRIMARY_PRACTITIONER"),
        REFERRER("REFERRER"),
        UNKNOWN__("UNKNOWN__");

      companion object {
        /**
         * Keep this name list in step with the constants and knownValues. Adding a constant
         * without updating both leaves them disagreeing.
         */
        val type: EnumType = EnumType(
            "ParticipantType",
            listOf("PATIENT", "PROVIDER", "CUSTODIAN", "GUEST", "GUARDIAN", "PRIMARY_PRACTITIONER",
          "REFERRER")
          )

          fun knownValues(): Array<ParticipantType> =
              arrayOf(
                  PATIENT,
                  PROVIDER,
                  CUSTODIAN,
                  GUEST,
                  GUARDIAN,
                  PRIMARY_PRACTITIONER,
                  REFERRER,
              )

          /**
           * Scans values() in declaration order. For example, "REFERRER" returns REFERRER, while
           * an unlisted string such as "NURSE" falls through to UNKNOWN__.
           */
          fun safeValueOf(rawValue: String): ParticipantType =
              values().firstOrNull {
                it.rawValue == rawValue
              } ?: UNKNOWN__
      }
}
