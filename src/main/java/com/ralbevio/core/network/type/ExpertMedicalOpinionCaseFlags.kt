package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExpertMedicalOpinionCaseFlags(
  val rawValue: String
) {
  /**
   * Unspecified.
   */
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * Case taggged as VIP
   */
  VIP("VIP"),
  /**
   * Case taggged as urgent
   */
  URGENT("URGENT"),
  /**
   * This enum value is used for forwards compatibility.
   * Older clients who receive a new value from the backend will receive this value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ExpertMedicalOpinionCaseFlags",
      listOf("UNSPECIFIED","VIP","URGENT")
    )

    /**
     * Every entry except UNKNOWN__, in declaration order, matching the names passed to EnumType
     * above.
     */
    fun knownValues(): Array<ExpertMedicalOpinionCaseFlags> = arrayOf(
      UNSPECIFIED,
      VIP,
      URGENT
    )

    /**
     * The match is exact and case-sensitive, so "vip" or any unmatched string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExpertMedicalOpinionCaseFlags =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
