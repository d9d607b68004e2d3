/*
 * Maps lowercase tier strings to constants, and returns UNKNOWN__ for any string no constant
 * matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The tier level of the medical term
 */
enum class MedicalTermTierEnum(
  val rawValue: String
) {
  common("common"),

  patient("patient"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "MedicalTermTierEnum",
      listOf("common", "patient")
    )

    fun knownValues(): Array<MedicalTermTierEnum> = arrayOf(common, patient)

    /**
     * The match is exact, so "Common" finds nothing and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MedicalTermTierEnum = values().firstOrNull {
          it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
