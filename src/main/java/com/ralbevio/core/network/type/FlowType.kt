/*
 * Mirrors the GraphQL FlowType enum; strings outside the schema list resolve to UNKNOWN__ instead
 * of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FlowType(val rawValue: String) {
  APPOINTMENT_TRIAGE("APPOINTMENT_TRIAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, unlike the constants.
     */
    val type: EnumType = EnumType(
      name = "FlowType",
      values = listOf("APPOINTMENT_TRIAGE")
    )

    fun knownValues() = arrayOf(
        APPOINTMENT_TRIAGE,
      )

    fun safeValueOf(rawValue: String) = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
