package com.ralbevio.core.network.type

import l2.b0_2

public enum class PermissionObjectType(
  public val rawValue: String,
) {
  ACCOUNT("ACCOUNT"),
  PERSON("PERSON"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: b0_2 = b0_2("PermissionObjectType", listOf(
        "ACCOUNT",
        "PERSON",
    ))

    public fun knownValues(): Array<PermissionObjectType> = arrayOf(
        ACCOUNT,
        PERSON,
    )

    /**
     * Unmatched or differently cased raw values fall back to UNKNOWN__ rather than throwing like
     * valueOf.
     */
    public fun safeValueOf(rawValue: String): PermissionObjectType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
