/*
 * Maps relation strings onto enum constants, with UNKNOWN__ catching values that are not listed;
 * each raw value is exactly the constant's name.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RelationType(
  val rawValue: String
) {
  PARENT_OF("PARENT_OF"),
  SPOUSE_OF("SPOUSE_OF"),
  CHILD_OF("CHILD_OF"),
  SIBLING_OF("SIBLING_OF"),
  CAREGIVER_OF("CAREGIVER_OF"),
  CARE_RECEIVER_OF("CARE_RECEIVER_OF"),
  EXTENDED_FAMILY_MEMBER_OF("EXTENDED_FAMILY_MEMBER_OF"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Lists only the seven known values; UNKNOWN__ is left out here, just as it is in
     * knownValues().
     */
    val type: EnumType = EnumType(
      "RelationType",
      listOf("PARENT_OF", "SPOUSE_OF", "CHILD_OF", "SIBLING_OF", "CAREGIVER_OF", "CARE_RECEIVER_OF", "EXTENDED_FAMILY_MEMBER_OF")
    )

    fun knownValues(): Array<RelationType> = arrayOf(
        PARENT_OF,
        SPOUSE_OF,
        CHILD_OF,
        SIBLING_OF,
        CAREGIVER_OF,
        CARE_RECEIVER_OF,
        EXTENDED_FAMILY_MEMBER_OF,
    )

    /**
     * Scans values(), which includes UNKNOWN__; "SPOUSE_OF" returns SPOUSE_OF, while "spouse_of"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RelationType = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
