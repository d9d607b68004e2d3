/*
 * Maps status strings onto enum constants. safeValueOf turns an incoming raw string into a
 * constant and falls back to UNKNOWN__ for anything unmatched. The EnumType list and knownValues
 * both cover only the nine real statuses, in the same order.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ClaimsAdvocacyDeliveryStatus(
  public val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  NEW("NEW"),
  DIAGNOSE("DIAGNOSE"),
  ESTABLISH_CARE("ESTABLISH_CARE"),
  SEEKING_RESOLUTION("SEEKING_RESOLUTION"),
  DELIVER_RESOLUTION("DELIVER_RESOLUTION"),
  DOCUMENT_SAVING("DOCUMENT_SAVING"),
  CLOSED("CLOSED"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ClaimsAdvocacyDeliveryStatus", listOf(
      "UNSPECIFIED",
      "NEW",
      "DIAGNOSE",
      "ESTABLISH_CARE",
      "SEEKING_RESOLUTION",
      "DELIVER_RESOLUTION",
      "DOCUMENT_SAVING",
      "CLOSED",
      "COMPLETED"))

    public fun knownValues(): Array<ClaimsAdvocacyDeliveryStatus> = arrayOf(
        UNSPECIFIED,
        NEW,
        DIAGNOSE,
        ESTABLISH_CARE,
        SEEKING_RESOLUTION,
        DELIVER_RESOLUTION,
        DOCUMENT_SAVING,
        CLOSED,
        COMPLETED
    )

    /**
     * This scans values(), which includes UNKNOWN__, so the string "UNKNOWN__" maps to it too. The
     * match is exact and case-sensitive: "CLOSED" gives CLOSED, but "closed" or "REOPENED" give
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ClaimsAdvocacyDeliveryStatus = values().firstOrNull {
        it.rawValue == rawValue
      } ?: ClaimsAdvocacyDeliveryStatus.UNKNOWN__
  }
}
