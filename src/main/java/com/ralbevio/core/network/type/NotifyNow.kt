/*
 * Enumerates YES, NO and LATER, and safeValueOf maps any unmatched string to UNKNOWN__, which type
 * and knownValues both exclude.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class NotifyNow(
  val rawValue: String,
) {
  YES("YES"),
  NO("NO"),
  LATER("LATER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotifyNow", listOf("YES", "NO", "LATER"))

    fun knownValues(): Array<NotifyNow> = arrayOf(YES, NO, LATER)

    /**
     * The match is exact, so a lowercase "yes" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NotifyNow = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
