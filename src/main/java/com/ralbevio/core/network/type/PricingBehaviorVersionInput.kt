/*
 * Maps each pricing behavior version to its wire string, and uses UNKNOWN__ for any string that
 * matches no declared constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PricingBehaviorVersionInput(
  val rawValue: String,
) {
  PRICING_BEHAVIOR_V1("PRICING_BEHAVIOR_V1"),
  PRICING_BEHAVIOR_V2("PRICING_BEHAVIOR_V2"),
  PRICING_BEHAVIOR_DEFAULT("PRICING_BEHAVIOR_DEFAULT"),
  /**
   * UNKNOWN__ is left out of the EnumType list and knownValues, and serves as the fallback for
   * safeValueOf.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "PricingBehaviorVersionInput",
      listOf("PRICING_BEHAVIOR_V1", "PRICING_BEHAVIOR_V2", "PRICING_BEHAVIOR_DEFAULT"),
    )

    fun knownValues(): Array<PricingBehaviorVersionInput> = arrayOf(PRICING_BEHAVIOR_V1, PRICING_BEHAVIOR_V2, PRICING_BEHAVIOR_DEFAULT)

    /**
     * Matching is exact and case-sensitive: "PRICING_BEHAVIOR_V2" gives PRICING_BEHAVIOR_V2, while
     * "pricing_behavior_v2" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PricingBehaviorVersionInput = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
