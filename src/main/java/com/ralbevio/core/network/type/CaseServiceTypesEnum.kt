/*
 * Maps raw strings to the four known constants, and unmatched strings become UNKNOWN__;
 * knownValues and the type's name list both leave UNKNOWN__ out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CaseServiceTypesEnum(
  val rawValue: String,
) {
  claims_support("claims_support"),
  clinical_guide("clinical_guide"),
  consultation("consultation"),
  referral("referral"),

  /**
   * Fallback for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CaseServiceTypesEnum",
        listOf("claims_support", "clinical_guide", "consultation", "referral"))

    fun knownValues(): Array<CaseServiceTypesEnum> = arrayOf(
        claims_support,
        clinical_guide,
        consultation,
        referral)

    /**
     * Matching is exact and case-sensitive: "referral" gives referral, while "Referral" matches
     * nothing and gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CaseServiceTypesEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
