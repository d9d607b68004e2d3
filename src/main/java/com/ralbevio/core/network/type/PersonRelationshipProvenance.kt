/*
 * Maps the single provenance string ELIGIBILITY to a constant, with UNKNOWN__ for any other
 * string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class PersonRelationshipProvenance(
  public val rawValue: String,
) {
  ELIGIBILITY("ELIGIBILITY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PersonRelationshipProvenance", listOf("ELIGIBILITY"))

    public fun knownValues(): Array<PersonRelationshipProvenance> = arrayOf(ELIGIBILITY)

    /**
     * Any string other than "ELIGIBILITY" or "UNKNOWN__" yields UNKNOWN__, so this lookup returns
     * a value instead of throwing.
     */
    public fun safeValueOf(rawValue: String): PersonRelationshipProvenance =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
