/*
 * Turns the schema's provider type strings into enum constants. Any string not listed becomes
 * UNKNOWN__, which the schema list and knownValues leave out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalProviderProviderType(val rawValue: String) {
  PCP("PCP"),

  HIE("HIE"),

  OTHER("OTHER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ExternalProviderProviderType", listOf("PCP", "HIE", "OTHER"))

    fun knownValues(): Array<ExternalProviderProviderType> = arrayOf(PCP, HIE, OTHER)

    /**
     * The match is exact and case-sensitive, so "pcp" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExternalProviderProviderType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
