package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class HUBTaskDefinitionID(val rawValue: String) {
  VIRTUAL_CARE_SUPPORT_HUB_CASE_TASK("VIRTUAL_CARE_SUPPORT_HUB_CASE_TASK"),
  /**
   * A raw value not known to this schema; safeValueOf returns it for
   * unrecognized values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HUBTaskDefinitionID",
      listOf("VIRTUAL_CARE_SUPPORT_HUB_CASE_TASK"),
    )

    /**
     * Leaves out UNKNOWN__, unlike entries.
     */
    fun knownValues(): Array<HUBTaskDefinitionID> = arrayOf(
      VIRTUAL_CARE_SUPPORT_HUB_CASE_TASK,
    )

    /**
     * Exact, case-sensitive match; any other string, empty included, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HUBTaskDefinitionID = HUBTaskDefinitionID.entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
