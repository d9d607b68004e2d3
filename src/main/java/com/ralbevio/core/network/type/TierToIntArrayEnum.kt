/*
 * Lists two known tier values; any other raw string resolves to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TierToIntArrayEnum(val rawValue: String) {
  common("common"),
  patient("patient"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("TierToIntArrayEnum", listOf("common", "patient"))

    fun knownValues(): Array<TierToIntArrayEnum> = arrayOf(common, patient)

    /**
     * Matches case-sensitively, so "Common" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
