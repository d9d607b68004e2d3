/*
 * Maps each cost-share tag to its wire string, with UNKNOWN__ as the fallback for any string
 * outside the six known names.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CostShareTagType(
  val rawValue: String
) {
  TAG_UNSPECIFIED("TAG_UNSPECIFIED"),
  SKIP_CHARGE("SKIP_CHARGE"),
  SKIP_PAYMENT_METHOD("SKIP_PAYMENT_METHOD"),
  PROMOTION("PROMOTION"),
  NO_SHOW("NO_SHOW"),
  RETAIL_FALLBACK("RETAIL_FALLBACK"),
  /**
   * An enum value representing unknown values.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Names only the six known values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
          "CostShareTagType",
          listOf(
          "TAG_UNSPECIFIED",
          "SKIP_CHARGE",
          "SKIP_PAYMENT_METHOD",
          "PROMOTION",
          "NO_SHOW",
          "RETAIL_FALLBACK")
      )

    /**
     * Same six constants, in the same order as type, without UNKNOWN__.
     */
    fun knownValues(): Array<CostShareTagType> = arrayOf(
          CostShareTagType.TAG_UNSPECIFIED,
          CostShareTagType.SKIP_CHARGE,
          CostShareTagType.SKIP_PAYMENT_METHOD,
          CostShareTagType.PROMOTION,
          CostShareTagType.NO_SHOW,
          CostShareTagType.RETAIL_FALLBACK)

    /**
     * Case-sensitive linear search over every constant: "PROMOTION" gives PROMOTION, "promotion"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CostShareTagType = values().find { it.rawValue == rawValue
          } ?: UNKNOWN__
  }
}
