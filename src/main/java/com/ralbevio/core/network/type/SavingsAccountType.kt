/*
 * Maps raw GraphQL strings to savings account kinds, falling back to UNKNOWN__ for unmatched
 * input.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SavingsAccountType(
  val rawValue: String
) {
  fsa("fsa"),

  hsa("hsa"),

  hra("hra"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Both the schema enum and knownValues leave out UNKNOWN__, so it only comes back from
     * safeValueOf.
     */
    val type = EnumType("SavingsAccountType", listOf("fsa", "hsa", "hra"))

    fun knownValues(): Array<SavingsAccountType> = arrayOf(fsa, hsa, hra)

    /**
     * Any unmatched string, such as "ira", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SavingsAccountType = SavingsAccountType.values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
