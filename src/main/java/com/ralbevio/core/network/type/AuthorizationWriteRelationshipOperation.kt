/*
 * Converts raw operation strings into create, delete or upsert constants, with UNKNOWN__ as the
 * fallback for anything else.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AuthorizationWriteRelationshipOperation(val rawValue: String) {
  CREATE("CREATE"),
  DELETE("DELETE"),
  UPSERT("UPSERT"),
  UNKNOWN__("UNKNOWN__") ;

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, matching knownValues().
     */
    val type: EnumType = EnumType(
    name = "AuthorizationWriteRelationshipOperation",
    values = listOf("CREATE","DELETE","UPSERT")
    )

    /**
     * Searches all four constants linearly; matching is case-sensitive, so "create" falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AuthorizationWriteRelationshipOperation = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<AuthorizationWriteRelationshipOperation> = arrayOf(
      CREATE,
      DELETE,
      UPSERT
    )
  }
}
