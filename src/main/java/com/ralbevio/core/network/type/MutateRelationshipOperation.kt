package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MutateRelationshipOperation(
  val rawValue: String,
) {
  CREATE("CREATE"),
  DELETE("DELETE"),
  UPSERT("UPSERT"),
  REVOKE("REVOKE"),
  /**
   * Fallback for unmatched raw values; left out of knownValues() and the EnumType list.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    public fun knownValues(): Array<MutateRelationshipOperation> = arrayOf(
      CREATE,
      DELETE,
      UPSERT,
      REVOKE,
    )

    /**
     * Returns the enumerated value with the specified raw value.
     * If a value with the specified raw value is not found, [UNKNOWN__] is returned.
     */
    public fun safeValueOf(rawValue: String): MutateRelationshipOperation = values().firstOrNull {
      // Exact, case-sensitive match, so "create" or any unlisted string yields UNKNOWN__.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    public val type: EnumType = EnumType(
      "MutateRelationshipOperation",
      listOf(
        "CREATE",
        "DELETE",
        "UPSERT",
        "REVOKE"
      )
    )
  }
}
