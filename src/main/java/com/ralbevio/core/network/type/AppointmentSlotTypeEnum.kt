/*
 * Maps raw strings to two slot kinds. safeValueOf scans every constant by exact, case-sensitive
 * rawValue and falls back to UNKNOWN__, which knownValues and the type's name list both leave out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AppointmentSlotTypeEnum(
  val rawValue: String,
) {
  clinicalVisit("clinicalVisit"),
  hlci("hlci"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AppointmentSlotTypeEnum",
      listOf("clinicalVisit", "hlci")
    )

    fun knownValues(): Array<AppointmentSlotTypeEnum> {
      return arrayOf(
        clinicalVisit,
        hlci,
      )
    }

    fun safeValueOf(rawValue: String): AppointmentSlotTypeEnum {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
