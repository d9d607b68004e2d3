/*
 * Maps service-type strings to enum constants, and UNKNOWN__ catches any string that matches none
 * of the declared values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class WizardLaunchServiceType(val rawValue: String) {
  BEHAVIORAL_HEALTH("BEHAVIORAL_HEALTH"),
  THERAPY("THERAPY"),
  PRIMARY_CARE("PRIMARY_CARE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is excluded here and in knownValues, so only the three real values are declared.
     */
    val type: EnumType = EnumType("WizardLaunchServiceType", listOf("BEHAVIORAL_HEALTH", "THERAPY", "PRIMARY_CARE"))

    fun knownValues(): Array<WizardLaunchServiceType> = arrayOf(BEHAVIORAL_HEALTH, THERAPY, PRIMARY_CARE)

    /**
     * Searches all constants, UNKNOWN__ included, with case-sensitive matching, so "therapy"
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WizardLaunchServiceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
