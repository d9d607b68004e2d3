/*
 * Maps raw strings to the known practitioner ID systems, with UNKNOWN__ catching anything else;
 * type and knownValues list only the two real systems.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PractitionerIDSystemEnum(
  val rawValue: String,
) {
  healthcloud("healthcloud"),
  dodbackend("dodbackend"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "PractitionerIDSystemEnum",
      listOf(
        "healthcloud",
        "dodbackend",
      )
    )

    fun knownValues(): Array<PractitionerIDSystemEnum> = arrayOf(
      healthcloud,
      dodbackend,
    )

    /**
     * Searches every entry by rawValue, so the literal "UNKNOWN__" also resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PractitionerIDSystemEnum =
      PractitionerIDSystemEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
