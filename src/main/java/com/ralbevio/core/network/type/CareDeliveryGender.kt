/*
 * Maps the gender strings FEMALE, MALE and OTHER to enum constants, keeping UNKNOWN__ for any
 * other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CareDeliveryGender(val rawValue: String) {
  FEMALE("FEMALE"),
  MALE("MALE"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "CareDeliveryGender",
      listOf("FEMALE", "MALE", "OTHER")
    )

    fun knownValues(): Array<CareDeliveryGender> = arrayOf(
        FEMALE,
        MALE,
        OTHER,
    )

    /**
     * Unlike valueOf, this never throws: an unmatched string such as "X" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CareDeliveryGender = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
