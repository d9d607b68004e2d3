/*
 * Maps raw network-type strings to enum constants, with UNKNOWN__ for any string that matches none
 * of them. The type descriptor and knownValues list the same eight values, and both leave out
 * UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InsurancePlanNetwork(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  HMO("HMO"),
  HSA("HSA"),
  POS("POS"),
  EPO("EPO"),
  PPO("PPO"),
  OTHER("OTHER"),
  DO_NOT_KNOW("DO_NOT_KNOW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "InsurancePlanNetwork",
          listOf(
              "UNSPECIFIED",
              "HMO",
              "HSA",
              "POS",
              "EPO",
              "PPO",
              "OTHER",
              "DO_NOT_KNOW"
          )
      )

    fun knownValues(): Array<InsurancePlanNetwork> = arrayOf(
          UNSPECIFIED,
          HMO,
          HSA,
          POS,
          EPO,
          PPO,
          OTHER,
          DO_NOT_KNOW
      )

    /**
     * Scans every constant, including UNKNOWN__, and compares rawValue exactly, so "PPO" gives PPO
     * and "ppo" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InsurancePlanNetwork = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
