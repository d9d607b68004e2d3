/*
 * Maps the schema's MemberRelationshipInput strings to constants, with UNKNOWN__ standing for any
 * unrecognised string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MemberRelationshipInput(
  val rawValue: String,
) {
  MEMBER_RELATIONSHIP_UNSPECIFIED("MEMBER_RELATIONSHIP_UNSPECIFIED"),
  PRIMARY("PRIMARY"),
  CARE_RECEIVER("CARE_RECEIVER"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * UNKNOWN__ is left out of both this value list and knownValues.
     */
    val type: EnumType = EnumType("MemberRelationshipInput", listOf("MEMBER_RELATIONSHIP_UNSPECIFIED", "PRIMARY", "CARE_RECEIVER"))

    fun knownValues(): Array<MemberRelationshipInput> = arrayOf(MEMBER_RELATIONSHIP_UNSPECIFIED, PRIMARY, CARE_RECEIVER)

    /**
     * Any unmatched string, including an empty one, falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MemberRelationshipInput = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
