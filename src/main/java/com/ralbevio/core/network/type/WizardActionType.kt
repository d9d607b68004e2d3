/*
 * Maps the GraphQL wizard action strings SUBMIT and BACK to constants, with UNKNOWN__ for anything
 * else.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class WizardActionType(
  public val rawValue: String,
) {
  SUBMIT("SUBMIT"),
  BACK("BACK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "WizardActionType",
      listOf(
        "SUBMIT",
        "BACK"
      )
    )

    public
        fun knownValues(): Array<WizardActionType> = arrayOf(SUBMIT, BACK)

    /**
     * Scans all constants for an exact match, so "BACK" yields BACK, while "back" or "" yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WizardActionType = WizardActionType.values()
      .firstOrNull { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
