/*
 * Maps lowercase relationship strings onto enum constants with the same names, and UNKNOWN__
 * catches every other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RelationshipTypesEnum(
  val rawValue: String
) {
  child("child"),
  client("client"),
  extended_family_member("extended_family_member"),
  parent("parent"),
  partner("partner"),
  sibling("sibling"),
  spouse("spouse"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Seven lowercase values are listed; UNKNOWN__ is excluded here and from knownValues().
     */
    val type: EnumType = EnumType(
      "RelationshipTypesEnum",
      listOf("child", "client", "extended_family_member", "parent", "partner", "sibling", "spouse")
    )

    fun knownValues(): Array<RelationshipTypesEnum> = arrayOf(
        child,
        client,
        extended_family_member,
        parent,
        partner,
        sibling,
        spouse,
    )

    /**
     * Matching is case-sensitive: "partner" gives partner, but "Partner" or "PARTNER" falls back
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RelationshipTypesEnum = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
