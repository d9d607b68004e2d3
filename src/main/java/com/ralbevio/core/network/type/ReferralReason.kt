package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ReferralReason(
  val rawValue: String,
) {
  /**
   * The reason for this referral has not been specified.
   */
  REASON_UNSPECIFIED("REASON_UNSPECIFIED"),

  /**
   * The referral was requested for a general checkup.
   */
  GENERAL_CHECKUP("GENERAL_CHECKUP"),

  /**
   * The referral was requested for a specific issue.
   */
  SPECIFIC_ISSUE("SPECIFIC_ISSUE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "ReferralReason",
          listOf(
            "REASON_UNSPECIFIED", "GENERAL_CHECKUP", "SPECIFIC_ISSUE"
          )
        )

    /**
     * Leaves out UNKNOWN__, in line with the names listed in type.
     */
    fun knownValues(): Array<ReferralReason> = arrayOf(
          REASON_UNSPECIFIED, GENERAL_CHECKUP, SPECIFIC_ISSUE
        )

    /**
     * Never throws: a string matching no rawValue gives UNKNOWN__. Since values() includes
     * UNKNOWN__, the string "UNKNOWN__" also maps to it.
     */
    fun safeValueOf(rawValue: String): ReferralReason {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
