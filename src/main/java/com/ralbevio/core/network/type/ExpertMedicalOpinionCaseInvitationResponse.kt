package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExpertMedicalOpinionCaseInvitationResponse(
  val rawValue: String
) {
  /**
   * Unspecified.
   */
  UNSPECIFIED("UNSPECIFIED"),
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  EXPIRED("EXPIRED"),
  ACCEPTED_AUTO_ASSIGN("ACCEPTED_AUTO_ASSIGN"),
  INVITED("INVITED"),
  /**
   * This enum value is used for forwards compatibility.
   * Older clients who receive a new value from the backend will receive this value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This name list must stay in step with knownValues and the entries; UNKNOWN__ is kept out of
     * both.
     */
    val type: EnumType = EnumType(
      "ExpertMedicalOpinionCaseInvitationResponse",
      listOf("UNSPECIFIED","ACCEPTED","DECLINED","EXPIRED","ACCEPTED_AUTO_ASSIGN","INVITED")
    )

    fun knownValues(): Array<ExpertMedicalOpinionCaseInvitationResponse> = arrayOf(
      UNSPECIFIED,
      ACCEPTED,
      DECLINED,
      EXPIRED,
      ACCEPTED_AUTO_ASSIGN,
      INVITED
    )

    /**
     * Scans all entries, UNKNOWN__ included; unmatched input such as "accepted" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ExpertMedicalOpinionCaseInvitationResponse =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
