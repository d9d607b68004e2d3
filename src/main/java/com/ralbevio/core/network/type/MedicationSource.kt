/*
 * Converts source strings to MEMBER, PRACTITIONER or EXTERNAL_INTEGRATION, or to UNKNOWN__ when
 * none matches exactly. The schema name list and knownValues omit UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MedicationSource(val rawValue: String) {
  MEMBER("MEMBER"),
  PRACTITIONER("PRACTITIONER"),
  EXTERNAL_INTEGRATION("EXTERNAL_INTEGRATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "MedicationSource",
      listOf("MEMBER", "PRACTITIONER", "EXTERNAL_INTEGRATION")
    )

    fun knownValues(): Array<MedicationSource> {
      return arrayOf(
        MEMBER,
        PRACTITIONER,
        EXTERNAL_INTEGRATION
      )
    }

    /**
     * An exact match is required, so "member" returns UNKNOWN__, and "UNKNOWN__" itself also maps
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MedicationSource {
      return values().find { it.rawValue == rawValue } ?:
      UNKNOWN__
    }
  }
}
