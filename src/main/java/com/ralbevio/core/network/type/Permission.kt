/*
 * Maps Permission strings to constants. The schema type and knownValues list four names and leave
 * out UNKNOWN__, which safeValueOf returns as its fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class Permission(
  public val rawValue: String,
) {
  READ_PII("READ_PII"),
  READ_VIRTUAL_VISITS("READ_VIRTUAL_VISITS"),
  WRITE_VIRTUAL_VISITS("WRITE_VIRTUAL_VISITS"),
  READ_COVERAGE("READ_COVERAGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Permission", listOf(
        "READ_PII",
        "READ_VIRTUAL_VISITS",
        "WRITE_VIRTUAL_VISITS",
        "READ_COVERAGE",
    ))

    public fun knownValues(): Array<Permission> = arrayOf(
        READ_PII,
        READ_VIRTUAL_VISITS,
        WRITE_VIRTUAL_VISITS,
        READ_COVERAGE,
    )

    /**
     * Matching is exact and case-sensitive: "READ_PII" gives READ_PII, while "read_pii" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Permission = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
