/*
 * Maps prescribed-medication status strings to enum constants, with UNKNOWN__ as the fallback for
 * unlisted strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PrescribedMedicationMemberStatus(
  public val rawValue: String,
) {
  SENT_TO_PHARMACY("SENT_TO_PHARMACY"),
  RECEIVED_BY_PHARMACY("RECEIVED_BY_PHARMACY"),
  NOT_DISPLAYED_TO_MEMBER("NOT_DISPLAYED_TO_MEMBER"),
  /**
   * Left out of type and knownValues, so it stands for unmatched raw values.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "PrescribedMedicationMemberStatus",
      listOf(
        "SENT_TO_PHARMACY",
        "RECEIVED_BY_PHARMACY",
        "NOT_DISPLAYED_TO_MEMBER"
      )
    )

    public fun knownValues(): Array<PrescribedMedicationMemberStatus> = arrayOf(
      SENT_TO_PHARMACY,
      RECEIVED_BY_PHARMACY,
      NOT_DISPLAYED_TO_MEMBER
    )

    /**
     * Scans every constant, UNKNOWN__ included, with a case-sensitive match: "SENT_TO_PHARMACY"
     * gives SENT_TO_PHARMACY, while "sent_to_pharmacy" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PrescribedMedicationMemberStatus {
      val values = values()
      values.forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      return UNKNOWN__
    }
  }
}
