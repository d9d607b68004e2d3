/*
 * Lists three known times of day; any other raw string becomes UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TimeInDay(val rawValue: String) {
  MORNING("MORNING"),
  AFTERNOON("AFTERNOON"),
  EVENING("EVENING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("TimeInDay", listOf("MORNING", "AFTERNOON", "EVENING"))

    /**
     * Leaves out UNKNOWN__, which the schema EnumType list does not include either.
     */
    fun knownValues(): Array<TimeInDay> = arrayOf(MORNING, AFTERNOON, EVENING)

    /**
     * Exact string match, so "morning" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
