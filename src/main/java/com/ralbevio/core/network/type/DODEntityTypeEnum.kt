/*
 * Maps raw strings to constants, with UNKNOWN__ catching any unmatched value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of DOD Entity 
 */
enum class DODEntityTypeEnum(
  val rawValue: String,
) {
  PAYER("PAYER"),
  COMPANY_GROUP("COMPANY_GROUP"),
  INSURANCE_PLAN("INSURANCE_PLAN"),
  COMPANY("COMPANY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the four known raw values, omitting UNKNOWN__.
     */
    val type: EnumType = EnumType(
          "DODEntityTypeEnum",
          listOf("PAYER", "COMPANY_GROUP", "INSURANCE_PLAN", "COMPANY")
        )

    fun knownValues(): Array<DODEntityTypeEnum> = arrayOf(
          PAYER,
          COMPANY_GROUP,
          INSURANCE_PLAN,
          COMPANY,
        )

    /**
     * Searches all constants, so "UNKNOWN__" itself also yields UNKNOWN__, as does any unmatched
     * string.
     */
    fun safeValueOf(rawValue: String): DODEntityTypeEnum = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
