/*
 * Maps patient gender strings to enum constants, with UNKNOWN__ catching any string that matches
 * none of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClaimPatientGender(
  val rawValue: String,
) {
  M("M"),
  F("F"),
  O("O"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ClaimPatientGender", listOf("M", "F", "O"))

    fun knownValues(): Array<ClaimPatientGender> = arrayOf(M, F, O)

    /**
     * The match is exact and case-sensitive, so "m" or "X" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClaimPatientGender =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
