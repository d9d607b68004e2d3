/*
 * Maps IntakeForm strings to constants; unrecognised strings fall back to UNKNOWN__ rather than
 * throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IntakeForm(val rawValue: String) {
  INTAKE_TYPE_UNSPECIFIED("INTAKE_TYPE_UNSPECIFIED"),
  INTAKE_TYPE_INITIAL_ASSESSMENT("INTAKE_TYPE_INITIAL_ASSESSMENT"),
  INTAKE_TYPE_DYNAMIC_FORM("INTAKE_TYPE_DYNAMIC_FORM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the three declared form kinds, leaving out the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<IntakeForm> {
      return arrayOf(
        INTAKE_TYPE_UNSPECIFIED,
        INTAKE_TYPE_INITIAL_ASSESSMENT,
        INTAKE_TYPE_DYNAMIC_FORM,
      )
    }

    fun safeValueOf(rawValue: String): IntakeForm {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Names the same three strings as knownValues, so a new form kind has to be added to both
     * lists.
     */
    val type: EnumType = EnumType(
      "IntakeForm",
      listOf(
        "INTAKE_TYPE_UNSPECIFIED",
        "INTAKE_TYPE_INITIAL_ASSESSMENT",
        "INTAKE_TYPE_DYNAMIC_FORM",
      )
    )
  }
}
