/*
 * Translates status strings into a success value or one of four error kinds, with UNKNOWN__
 * catching any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AuthorizationWriteRelationshipStatus(val rawValue: String) {
  SUCCESS("SUCCESS"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  ERROR_UNSUPPORTED_OPERATION("ERROR_UNSUPPORTED_OPERATION"),
  ERROR_UNSUPPORTED_RELATIONSHIP("ERROR_UNSUPPORTED_RELATIONSHIP"),
  ERROR_UNSUPPORTED_OBJECT_TYPE("ERROR_UNSUPPORTED_OBJECT_TYPE"),
  UNKNOWN__("UNKNOWN__") ;

  companion object {
    /**
     * Lists the five schema names; UNKNOWN__ exists only locally and never appears here.
     */
    val type: EnumType = EnumType(
    name = "AuthorizationWriteRelationshipStatus",
    values = listOf("SUCCESS","INTERNAL_ERROR","ERROR_UNSUPPORTED_OPERATION","ERROR_UNSUPPORTED_RELATIONSHIP","ERROR_UNSUPPORTED_OBJECT_TYPE")
    )

    /**
     * Scans values() in declaration order, so "SUCCESS" returns SUCCESS, while an unlisted string
     * such as "TIMEOUT" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AuthorizationWriteRelationshipStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the same five constants as the schema list, excluding UNKNOWN__, in a new array on
     * each call.
     */
    fun knownValues(): Array<AuthorizationWriteRelationshipStatus> = arrayOf(
      SUCCESS,
      INTERNAL_ERROR,
      ERROR_UNSUPPORTED_OPERATION,
      ERROR_UNSUPPORTED_RELATIONSHIP,
      ERROR_UNSUPPORTED_OBJECT_TYPE
    )
  }
}
