/*
 * Turns provider source strings from the schema into enum constants. UNKNOWN__ is left out of the
 * schema name list and knownValues, and safeValueOf returns it when no other constant matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalProviderSource(val rawValue: String) {
  DT("DT"),

  MEMBER_REPORTED("MEMBER_REPORTED"),

  CLINICIAN_REPORTED("CLINICIAN_REPORTED"),

  ADMIN_REPORTED("ADMIN_REPORTED"),

  SOURCE_OTHER("SOURCE_OTHER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ExternalProviderSource", listOf("DT", "MEMBER_REPORTED", "CLINICIAN_REPORTED", "ADMIN_REPORTED", "SOURCE_OTHER"))

    fun knownValues(): Array<ExternalProviderSource> = arrayOf(DT, MEMBER_REPORTED, CLINICIAN_REPORTED, ADMIN_REPORTED, SOURCE_OTHER)

    /**
     * Checks every constant in the order they are declared. An input such as "SOURCE" matches none
     * of them and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExternalProviderSource = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
