package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FlowStep(
  /**
   * The raw string value
   */
  public val rawValue: String,
) {
  REASON_FOR_VISIT("REASON_FOR_VISIT"),
  SYMPTOMS_LIST("SYMPTOMS_LIST"),
  TERMINATE_FLOW("TERMINATE_FLOW"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * Unmatched raw values fall back to UNKNOWN__ after a linear scan of values(). Passing
   * "UNKNOWN__" also gives UNKNOWN__.
   */
  public companion object {
    /**
     * Lists only the three known names, in the same order as knownValues().
     */
    public val type: EnumType = EnumType(
      "FlowStep",
      listOf("REASON_FOR_VISIT",
          "SYMPTOMS_LIST",
          "TERMINATE_FLOW")
    )

    /**
     * Returns the list of known values as enums
     */
    public fun knownValues(): Array<FlowStep> =
        arrayOf(REASON_FOR_VISIT,SYMPTOMS_LIST,TERMINATE_FLOW)

    /**
     * Returns the enum matching the given raw value
     */
    public fun safeValueOf(rawValue: String): FlowStep =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
