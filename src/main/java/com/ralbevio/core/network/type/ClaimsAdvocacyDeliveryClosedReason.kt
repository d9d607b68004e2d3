/*
 * Maps closure-reason strings for an advocacy delivery to enum constants, with UNKNOWN__ for
 * unmatched strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ClaimsAdvocacyDeliveryClosedReason(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  DUPLICATE_OR_ERROR("DUPLICATE_OR_ERROR"),
  ISSUE_RESOLVED("ISSUE_RESOLVED"),
  MEMBER_REQUESTED_CANCELLATION("MEMBER_REQUESTED_CANCELLATION"),
  UNABLE_TO_REACH_MEMBER("UNABLE_TO_REACH_MEMBER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the five named reasons; UNKNOWN__ is excluded here and from knownValues.
     */
    val type: EnumType = EnumType("ClaimsAdvocacyDeliveryClosedReason", listOf("UNSPECIFIED",
        "DUPLICATE_OR_ERROR", "ISSUE_RESOLVED", "MEMBER_REQUESTED_CANCELLATION",
        "UNABLE_TO_REACH_MEMBER"))

    fun knownValues(): Array<ClaimsAdvocacyDeliveryClosedReason> = arrayOf(UNSPECIFIED,
        DUPLICATE_OR_ERROR, ISSUE_RESOLVED, MEMBER_REQUESTED_CANCELLATION, UNABLE_TO_REACH_MEMBER)

    /**
     * Linear search over values(), which includes UNKNOWN__, so the literal string "UNKNOWN__"
     * also maps to the fallback.
     */
    fun safeValueOf(rawValue: String): ClaimsAdvocacyDeliveryClosedReason = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
