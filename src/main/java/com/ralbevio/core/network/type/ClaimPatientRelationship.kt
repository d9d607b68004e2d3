/*
 * Maps patient relationship strings to enum constants, falling back to UNKNOWN__ for unmatched
 * input.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClaimPatientRelationship(
  val rawValue: String,
) {
  CHILD("CHILD"),
  SPOUSE("SPOUSE"),
  OTHER_RELATIONSHIP("OTHER_RELATIONSHIP"),
  EMPLOYEE("EMPLOYEE"),
  LIFE_PARTNER("LIFE_PARTNER"),
  /**
   * UNKNOWN is a listed value separate from the UNKNOWN__ fallback, so the string "UNKNOWN" parses
   * to this constant.
   */
  UNKNOWN("UNKNOWN"),
  SELF("SELF"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ClaimPatientRelationship", listOf("CHILD", "SPOUSE",
        "OTHER_RELATIONSHIP", "EMPLOYEE", "LIFE_PARTNER", "UNKNOWN", "SELF"))

    fun knownValues(): Array<ClaimPatientRelationship> = arrayOf(CHILD, SPOUSE, OTHER_RELATIONSHIP,
        EMPLOYEE, LIFE_PARTNER, UNKNOWN, SELF)

    /**
     * Scans all constants in declaration order; "PARENT" matches none and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClaimPatientRelationship =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
