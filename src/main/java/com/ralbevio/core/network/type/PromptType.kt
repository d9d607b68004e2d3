/*
 * Maps raw PromptType strings to constants, where UNKNOWN__ catches unmatched strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PromptType(val rawValue: String) {
  SINGLE_SELECT("SINGLE_SELECT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("PromptType", listOf("SINGLE_SELECT"))

    /**
     * Lists only SINGLE_SELECT and leaves out the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<PromptType> = arrayOf(SINGLE_SELECT)

    /**
     * For example, "SINGLE_SELECT" gives SINGLE_SELECT, while "MULTI" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromptType = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
