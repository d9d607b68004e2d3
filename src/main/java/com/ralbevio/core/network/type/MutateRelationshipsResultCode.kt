package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MutateRelationshipsResultCode(
  val rawValue: String,
) {
  SUCCESS("SUCCESS"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  INVALID_INPUT("INVALID_INPUT"),
  RELATIONSHIP_ALREADY_EXISTS("RELATIONSHIP_ALREADY_EXISTS"),
  /**
   * Catch-all so safeValueOf returns a value rather than throwing on an unlisted code.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    public fun knownValues(): Array<MutateRelationshipsResultCode> = arrayOf(
      SUCCESS,
      INTERNAL_ERROR,
      INVALID_INPUT,
      RELATIONSHIP_ALREADY_EXISTS,
    )

    /**
     * Returns the enumerated value with the specified raw value.
     * If a value with the specified raw value is not found, [UNKNOWN__] is returned.
     */
    public fun safeValueOf(rawValue: String): MutateRelationshipsResultCode = values().firstOrNull {
      // Match is exact on rawValue; "success" or any unlisted string returns UNKNOWN__.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Same four names as knownValues(); keep both in step when adding a code.
     */
    public val type: EnumType = EnumType(
      "MutateRelationshipsResultCode",
      listOf(
        "SUCCESS",
        "INTERNAL_ERROR",
        "INVALID_INPUT",
        "RELATIONSHIP_ALREADY_EXISTS"
      )
    )
  }
}
