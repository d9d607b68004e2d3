/*
 * Turns raw shift type strings into enum constants, with UNKNOWN__ catching any string not
 * declared here. The EnumType list and knownValues carry the same four constants, and neither
 * includes UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ShiftShiftType(
  val rawValue: String,
) {
  SHIFT_TYPE_UNSPECIFIED("SHIFT_TYPE_UNSPECIFIED"),
  AD_HOC("AD_HOC"),
  PRE_SCHEDULED("PRE_SCHEDULED"),
  UNSCHEDULED("UNSCHEDULED"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ShiftShiftType",
      listOf("SHIFT_TYPE_UNSPECIFIED","AD_HOC","PRE_SCHEDULED","UNSCHEDULED")
    )

    fun knownValues(): Array<ShiftShiftType> = arrayOf(SHIFT_TYPE_UNSPECIFIED, AD_HOC, PRE_SCHEDULED, UNSCHEDULED)

    /**
     * Exact string match over all constants, so "AD_HOC" gives AD_HOC and "ad_hoc" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShiftShiftType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
