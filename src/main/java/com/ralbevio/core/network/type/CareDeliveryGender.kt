package com.ralbevio.core.network.type

import l2.b0_2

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
    val type: b0_2 = b0_2(
      "CareDeliveryGender",
      listOf("FEMALE", "MALE", "OTHER")
    )

    fun knownValues(): Array<CareDeliveryGender> = arrayOf(
        FEMALE,
        MALE,
        OTHER,
    )

    /**
     * Exact match only; any other string maps to UNKNOWN__ rather than throwing an exception.
     */
    fun safeValueOf(rawValue: String): CareDeliveryGender = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
