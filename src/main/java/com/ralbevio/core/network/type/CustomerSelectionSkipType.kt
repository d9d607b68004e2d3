package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerSelectionSkipType(
  val rawValue: String
) {
  RETAIL("RETAIL"),

  DO_LATER("DO_LATER"),

  /**
   * Fallback for raw values that this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the same raw values as knownValues(), leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "CustomerSelectionSkipType",
      listOf("RETAIL", "DO_LATER")
    )

    /**
     * Leaves out UNKNOWN__, so only RETAIL and DO_LATER are returned.
     */
    fun knownValues(): Array<CustomerSelectionSkipType> = arrayOf(RETAIL, DO_LATER)

    /**
     * Returns the constant whose raw value matches [rawValue], or [UNKNOWN__] if none does.
     */
    fun safeValueOf(rawValue: String): CustomerSelectionSkipType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
