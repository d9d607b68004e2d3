/*
 * Turns GraphQL OpinionCaseStatus strings into Kotlin constants. safeValueOf looks up a raw server
 * string and returns UNKNOWN__ when nothing matches. type and knownValues list only the nine
 * schema values, not the fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class OpinionCaseStatus(val rawValue: String) {
  NEW("NEW"),
  ASSIGNED("ASSIGNED"),
  CHC("CHC"),
  CONSULT("CONSULT"),
  OPINION_DELIVERED("OPINION_DELIVERED"),
  POST_CONSULT("POST_CONSULT"),
  RECORDS_COLLECTION("RECORDS_COLLECTION"),
  CANCELLED("CANCELLED"),
  COMPLETE("COMPLETE"),
  /**
   * Fallback for strings that match no schema value; it is left out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "OpinionCaseStatus",
      values = listOf("NEW", "ASSIGNED", "CHC", "CONSULT", "OPINION_DELIVERED", "POST_CONSULT", "RECORDS_COLLECTION", "CANCELLED", "COMPLETE")
    )

    fun knownValues(): Array<OpinionCaseStatus> = arrayOf(
      NEW,
      ASSIGNED,
      CHC,
      CONSULT,
      OPINION_DELIVERED,
      POST_CONSULT,
      RECORDS_COLLECTION,
      CANCELLED,
      COMPLETE,
    )

    /**
     * Matching is exact and case-sensitive, so "new" gives UNKNOWN__, while "UNKNOWN__" itself
     * maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OpinionCaseStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
