/*
 * Turns step-type strings into PROMPT or VERIFY, and any other string into UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EnrollmentStepType(val rawValue: String) {
  PROMPT("PROMPT"),
  VERIFY("VERIFY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnrollmentStepType", listOf("PROMPT", "VERIFY"))

    fun knownValues(): Array<EnrollmentStepType> = arrayOf(
      PROMPT,
      VERIFY
      )

    /**
     * Needs an exact, case-sensitive match, so "verify" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EnrollmentStepType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
