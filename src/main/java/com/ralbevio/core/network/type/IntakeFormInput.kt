/*
 * Holds the same raw strings as IntakeForm but as a separate type, so converting between the two
 * goes through rawValue and safeValueOf.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IntakeFormInput(val rawValue: String) {
  INTAKE_TYPE_UNSPECIFIED("INTAKE_TYPE_UNSPECIFIED"),
  INTAKE_TYPE_INITIAL_ASSESSMENT("INTAKE_TYPE_INITIAL_ASSESSMENT"),
  INTAKE_TYPE_DYNAMIC_FORM("INTAKE_TYPE_DYNAMIC_FORM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Excludes the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<IntakeFormInput> {
      return arrayOf(
        INTAKE_TYPE_UNSPECIFIED,
        INTAKE_TYPE_INITIAL_ASSESSMENT,
        INTAKE_TYPE_DYNAMIC_FORM,
      )
    }

    /**
     * For example safeValueOf("INTAKE_TYPE_DYNAMIC_FORM") returns INTAKE_TYPE_DYNAMIC_FORM, while
     * a misspelled string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IntakeFormInput {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    val type: EnumType = EnumType(
      "IntakeFormInput",
      listOf(
        "INTAKE_TYPE_UNSPECIFIED",
        "INTAKE_TYPE_INITIAL_ASSESSMENT",
        "INTAKE_TYPE_DYNAMIC_FORM",
      )
    )
  }
}
