/*
 * Maps MigrationState schema enum strings to Kotlin constants, with UNKNOWN__ as a catch-all for
 * other strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MigrationState(val rawValue: String) {
  MIGRATED("MIGRATED"),
  PARTIALLY_MIGRATED("PARTIALLY_MIGRATED"),
  NEEDS_FLEX_REG_ENROLLMENT("NEEDS_FLEX_REG_ENROLLMENT"),
  NEEDS_FLEX_REG_SIGNUP("NEEDS_FLEX_REG_SIGNUP"),
  NOT_DIH_GOTO_DOD("NOT_DIH_GOTO_DOD"),
  NOT_LASSO_GOTO_IH("NOT_LASSO_GOTO_IH"),
  ERR_GOTO_IH("ERR_GOTO_IH"),
  ERR_GOTO_DOD("ERR_GOTO_DOD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the eight schema values; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
      "MigrationState",
      listOf("MIGRATED", "PARTIALLY_MIGRATED", "NEEDS_FLEX_REG_ENROLLMENT",
          "NEEDS_FLEX_REG_SIGNUP", "NOT_DIH_GOTO_DOD", "NOT_LASSO_GOTO_IH", "ERR_GOTO_IH",
          "ERR_GOTO_DOD"),
    )

    /**
     * Returns the same eight values as type, without UNKNOWN__.
     */
    fun knownValues(): Array<MigrationState> = arrayOf(
        MIGRATED,
        PARTIALLY_MIGRATED,
        NEEDS_FLEX_REG_ENROLLMENT,
        NEEDS_FLEX_REG_SIGNUP,
        NOT_DIH_GOTO_DOD,
        NOT_LASSO_GOTO_IH,
        ERR_GOTO_IH,
        ERR_GOTO_DOD,
        )

    /**
     * Matches rawValue exactly and case-sensitively, so "migrated" or any unlisted string returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): MigrationState = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
