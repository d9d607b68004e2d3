/*
 * Maps raw coverage-status strings to enum constants, with UNKNOWN__ for any string that matches
 * none of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InsurancePlanCoverageStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  FUTURE("FUTURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "InsurancePlanCoverageStatus",
          listOf(
              "ACTIVE",
              "FUTURE"
          )
      )

    fun knownValues(): Array<InsurancePlanCoverageStatus> = arrayOf(
          ACTIVE,
          FUTURE
      )

    /**
     * Matching is exact and case-sensitive, so "FUTURE" gives FUTURE, while "future" or "EXPIRED"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InsurancePlanCoverageStatus = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
