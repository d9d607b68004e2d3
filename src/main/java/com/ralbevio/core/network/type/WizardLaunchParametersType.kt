/*
 * Maps raw parameter-type strings to enum entries, falling back to UNKNOWN__, and describes the
 * same four known values as an Apollo EnumType.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Known parameter types, plus UNKNOWN__ which [Companion.safeValueOf] returns
 * for any raw value that matches none of them.
 */
enum class WizardLaunchParametersType(val rawValue: String) {
  PROTO("PROTO"),
  CAREFLOW_TASK("CAREFLOW_TASK"),
  SELECTED_BENEFIT("SELECTED_BENEFIT"),
  SERVICE_REQUEST("SERVICE_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__, which matches the four names listed in type below.
     */
    fun knownValues(): Array<WizardLaunchParametersType> = arrayOf(
        PROTO,
        CAREFLOW_TASK,
        SELECTED_BENEFIT,
        SERVICE_REQUEST
        )

    /**
     * Matching is exact and case-sensitive over all entries, so "proto" or "FOO" gives UNKNOWN__,
     * while "UNKNOWN__" matches its own entry.
     */
    fun safeValueOf(rawValue: String): WizardLaunchParametersType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
      "WizardLaunchParametersType",
      listOf(
        "PROTO",
        "CAREFLOW_TASK",
        "SELECTED_BENEFIT",
        "SERVICE_REQUEST"
      )
    )
  }
}
