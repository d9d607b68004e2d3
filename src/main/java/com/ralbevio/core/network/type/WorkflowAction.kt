/*
 * Maps workflow action strings to enum entries; UNKNOWN__ catches anything outside BACK and SUBMIT
 * and appears in neither the EnumType values nor knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName")
enum class WorkflowAction(public val rawValue: String) {
  BACK("BACK"),
  SUBMIT("SUBMIT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "WorkflowAction",
      values = listOf("BACK", "SUBMIT"),
    )

    fun knownValues(): Array<WorkflowAction> = listOf(
      BACK,
      SUBMIT,
    ).toTypedArray()

    fun safeValueOf(rawValue: String): WorkflowAction {
      // The match is exact and case-sensitive, so "back" yields UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue } ?:UNKNOWN__
    }
  }
}
