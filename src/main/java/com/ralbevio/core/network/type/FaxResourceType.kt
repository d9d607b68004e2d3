/*
 * Decodes raw resource-type strings through safeValueOf, which scans every constant for an exact
 * rawValue match and returns UNKNOWN__ when none matches, so "MEMBER" gives MEMBER but "member"
 * gives UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FaxResourceType(
  val rawValue: String,
) {
  MEMBER("MEMBER"),
  QUESTIONNAIRE("QUESTIONNAIRE"),
  SERVICE_REQUEST("SERVICE_REQUEST"),
  SERVICE_DELIVERY("SERVICE_DELIVERY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "FaxResourceType",
      listOf("MEMBER", "QUESTIONNAIRE", "SERVICE_REQUEST", "SERVICE_DELIVERY")
    )

    fun safeValueOf(rawValue: String): FaxResourceType =
      values().find { it.rawValue == rawValue }
        ?: FaxResourceType.UNKNOWN__

    /**
     * Omits UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<FaxResourceType> = arrayOf(
      MEMBER,
      QUESTIONNAIRE,
      SERVICE_REQUEST,
      SERVICE_DELIVERY,
    )
  }
}
