/*
 * Enum of claim view pages, keyed by their exact raw strings. The EnumType list and knownValues
 * hold the same five pages in the same order, and both omit the UNKNOWN__ fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ClaimsViewPage(
  public val rawValue: String,
) {
  CASE_DETAILS("CASE_DETAILS"),
  DOCUMENTS("DOCUMENTS"),
  SIGN_AUTHORIZATION("SIGN_AUTHORIZATION"),
  VIEW_MESSAGES("VIEW_MESSAGES"),
  CANCEL_REQUEST("CANCEL_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ClaimsViewPage", listOf("CASE_DETAILS", "DOCUMENTS",
        "SIGN_AUTHORIZATION", "VIEW_MESSAGES", "CANCEL_REQUEST"))

    public fun knownValues(): Array<ClaimsViewPage> = arrayOf(
        CASE_DETAILS,
        DOCUMENTS,
        SIGN_AUTHORIZATION,
        VIEW_MESSAGES,
        CANCEL_REQUEST
    )

    /**
     * An unmatched string such as "HOME" resolves to UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): ClaimsViewPage = values().firstOrNull {
        it.rawValue == rawValue
      } ?: ClaimsViewPage.UNKNOWN__
  }
}
