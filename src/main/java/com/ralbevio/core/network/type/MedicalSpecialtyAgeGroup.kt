/*
 * Maps age-group strings to constants, and returns UNKNOWN__ for any string no constant matches
 * instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The age group that a specialty specializes in
 */
enum class MedicalSpecialtyAgeGroup(
  val rawValue: String
) {
  PEDIATRIC("PEDIATRIC"),

  ADOLESCENT("ADOLESCENT"),

  ADULT("ADULT"),

  GERIATRIC("GERIATRIC"),

  /**
   * Left out of type and knownValues, so it serves only as the fallback.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "MedicalSpecialtyAgeGroup",
      listOf("PEDIATRIC", "ADOLESCENT", "ADULT", "GERIATRIC")
    )

    fun knownValues(): Array<MedicalSpecialtyAgeGroup> = arrayOf(PEDIATRIC, ADOLESCENT, ADULT, GERIATRIC)

    /**
     * The scan is case-sensitive, so "ADULT" gives ADULT but "adult" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MedicalSpecialtyAgeGroup = values().firstOrNull {
          it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
