/*
 * Maps raw strings onto a closed set of relationship kinds, keeping UNKNOWN__ as a local fallback
 * outside the declared schema values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AuthorizationRelationship(val rawValue: String) {
  CAREGIVER("CAREGIVER"),
  UNKNOWN__("UNKNOWN__") ;

  companion object {
    val type: EnumType = EnumType(
    name = "AuthorizationRelationship",
    values = listOf(
      "CAREGIVER"
    )
    )

    /**
     * An unmatched string such as "PARENT" yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AuthorizationRelationship = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<AuthorizationRelationship> = arrayOf(
      CAREGIVER
    )
  }
}
