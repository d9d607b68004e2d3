/*
 * Maps raw tier strings to enum constants, with UNKNOWN__ for any string that matches none of
 * them. The type descriptor and knownValues list the same eight values in the same order, and both
 * leave out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InsurancePlanTierEnum(val rawValue: String) {
  /**
   * The camelCase and snake_case spellings are separate constants, so "tier1SomeLocations" and
   * "tier_1_some_locations" never resolve to the same value.
   */
  tier1SomeLocations("tier1SomeLocations"),
  tier2SomeLocations("tier2SomeLocations"),
  tier_1("tier_1"),
  tier_2("tier_2"),
  untiered("untiered"),
  out_of_network("out_of_network"),
  tier_1_some_locations("tier_1_some_locations"),
  tier_2_some_locations("tier_2_some_locations"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "InsurancePlanTierEnum",
          listOf(
              "tier1SomeLocations",
              "tier2SomeLocations",
              "tier_1",
              "tier_2",
              "untiered",
              "out_of_network",
              "tier_1_some_locations",
              "tier_2_some_locations"
          )
      )

    fun knownValues(): Array<InsurancePlanTierEnum> = arrayOf(
          tier1SomeLocations,
          tier2SomeLocations,
          tier_1,
          tier_2,
          untiered,
          out_of_network,
          tier_1_some_locations,
          tier_2_some_locations
      )

    /**
     * Matching is exact against rawValue, so "tier_1" gives tier_1 and "Tier_1" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InsurancePlanTierEnum = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
