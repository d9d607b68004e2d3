/*
 * Maps the strings ACCOUNT and PERSON to constants. UNKNOWN__ stands for any other string and is
 * absent from type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class PermissionObjectType(
  public val rawValue: String,
) {
  ACCOUNT("ACCOUNT"),
  PERSON("PERSON"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PermissionObjectType", listOf(
        "ACCOUNT",
        "PERSON",
    ))

    public fun knownValues(): Array<PermissionObjectType> = arrayOf(
        ACCOUNT,
        PERSON,
    )

    /**
     * Scans all three entries for an exact rawValue match: "ACCOUNT" gives ACCOUNT, while
     * "Account" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PermissionObjectType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
