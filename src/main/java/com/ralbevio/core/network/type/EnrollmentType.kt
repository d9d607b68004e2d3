/*
 * Turns enrollment-type strings into INTERACTIVE or COPY, and any other string into UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EnrollmentType(val rawValue: String) {
  INTERACTIVE("INTERACTIVE"),
  COPY("COPY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnrollmentType", listOf("INTERACTIVE", "COPY"))

    fun knownValues(): Array<EnrollmentType> = arrayOf(
      INTERACTIVE,
      COPY
      )

    /**
     * Needs an exact, case-sensitive match, so "copy" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EnrollmentType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
