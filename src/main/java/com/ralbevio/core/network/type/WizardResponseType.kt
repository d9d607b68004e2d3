package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Maps response-type strings to enum constants, and UNKNOWN__ absorbs any string not declared.
 */
enum class WizardResponseType(val rawValue: String) {
  PAGE("PAGE"),
  DEEPLINK("DEEPLINK"),
  SCREENFLOW("SCREENFLOW"),
  SCREENFLOW_LITERAL("SCREENFLOW_LITERAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownValues, so four values are declared.
     */
    val type: EnumType = EnumType("WizardResponseType", listOf("PAGE", "DEEPLINK", "SCREENFLOW", "SCREENFLOW_LITERAL"))

    fun knownValues(): Array<WizardResponseType> = arrayOf(PAGE, DEEPLINK, SCREENFLOW, SCREENFLOW_LITERAL)

    /**
     * Searches all constants with case-sensitive matching, so for example "page" or "LINK" both
     * yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WizardResponseType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
