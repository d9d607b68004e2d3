/*
 * Maps raw server strings to constants, and UNKNOWN__ absorbs any string that is neither of the
 * two known raw values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MemberImpersonationKindsEnum(
  val rawValue: String,
) {
  member_impersonation("member_impersonation"),
  my_plan_impersonation("my_plan_impersonation"),
  /**
   * Stands for any raw value that is not one of the known values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Registers only the two known raw values, so UNKNOWN__ is not among them.
     */
    val type = EnumType("MemberImpersonationKindsEnum", listOf("member_impersonation", "my_plan_impersonation"))

    fun knownValues(): Array<MemberImpersonationKindsEnum> = arrayOf(
      member_impersonation,
      my_plan_impersonation
    )

    /**
     * Scans every constant, UNKNOWN__ included, so "other" falls through to UNKNOWN__ and never
     * throws.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
