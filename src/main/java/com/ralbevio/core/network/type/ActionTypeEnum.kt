/*
 * Turns action-type strings into SCREENFLOW or SECONDARY_ACTION; safeValueOf returns UNKNOWN__ for
 * any other string instead of throwing as valueOf does.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ActionTypeEnum(val rawValue: String) {
  SCREENFLOW("SCREENFLOW"),

  SECONDARY_ACTION("SECONDARY_ACTION"),

  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * The schema list and knownValues both leave out UNKNOWN__.
     */
    val type: EnumType = EnumType("ActionTypeEnum", listOf("SCREENFLOW","SECONDARY_ACTION"))

    fun knownValues() = arrayOf(SCREENFLOW, SECONDARY_ACTION)

    fun safeValueOf(rawValue: String): ActionTypeEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
