/*
 * Turns raw result-code strings into enum constants, falling back to UNKNOWN__ for unmatched
 * strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CreateCaregiverRelationshipResultCode(
  @get:JvmName("getRawValue")
  val rawValue: String,
) {
  SUCCESS("SUCCESS"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  INVALID_INPUT("INVALID_INPUT"),
  RELATIONSHIP_ALREADY_EXISTS("RELATIONSHIP_ALREADY_EXISTS"),

  /**
   * Catch-all returned by safeValueOf; left out of both type and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("CreateCaregiverRelationshipResultCode", listOf("SUCCESS",
        "INTERNAL_ERROR",
        "INVALID_INPUT",
        "RELATIONSHIP_ALREADY_EXISTS"))

    fun knownValues(): Array<CreateCaregiverRelationshipResultCode> = arrayOf(
      SUCCESS,
      INTERNAL_ERROR,
      INVALID_INPUT,
      RELATIONSHIP_ALREADY_EXISTS,

    )

    /**
     * Scans all values(), UNKNOWN__ included, so "UNKNOWN__" maps to UNKNOWN__; an unmatched
     * string such as "FOO" also falls back to it.
     */
    fun safeValueOf(rawValue: String): CreateCaregiverRelationshipResultCode =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
