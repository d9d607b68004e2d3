package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FamilyRelationType(val rawValue: String) {
  PARENT_OF("PARENT_OF"),
  SPOUSE_OF("SPOUSE_OF"),
  CHILD_OF("CHILD_OF"),
  SIBLING_OF("SIBLING_OF"),
  EXTENDED_FAMILY_MEMBER_OF("EXTENDED_FAMILY_MEMBER_OF"),

  /**
   * This value is generated when a value received was not
   * part of the [knownValues] array. Plese update the client
   * to a version that supports this value.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Keep this list, the entries above and knownValues() naming the same values; UNKNOWN__ stays
     * out of all three.
     */
    val type = EnumType(
            name = "FamilyRelationType",
            values = listOf(
        "PARENT_OF",
        "SPOUSE_OF",
        "CHILD_OF",
        "SIBLING_OF",
        "EXTENDED_FAMILY_MEMBER_OF"
      )
    )

    /**
     * List of the values supported by this client.
     */
    fun knownValues() = arrayOf(
        PARENT_OF,
        SPOUSE_OF,
        CHILD_OF,
        SIBLING_OF,
        EXTENDED_FAMILY_MEMBER_OF
    )

    /**
     * Unrecognized relations fall back to UNKNOWN__ rather than throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
