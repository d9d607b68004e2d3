/*
 * Lowercase call kinds use the same lookup as CallType: an exact string match, or UNKNOWN__ when
 * nothing matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CallTypeEnum(
  val rawValue: String,
) {
  md_call("md_call"),
  bh_appointment("bh_appointment"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    public val type: EnumType = EnumType(
      name = "CallTypeEnum",
      values = listOf("md_call", "bh_appointment"),
    )

    public fun knownValues(): Array<CallTypeEnum> = arrayOf(
      md_call,
      bh_appointment,
    )

    /**
     * The scan is exact, so "MD_CALL" gives UNKNOWN__ rather than md_call.
     */
    public fun safeValueOf(rawValue: String): CallTypeEnum =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
