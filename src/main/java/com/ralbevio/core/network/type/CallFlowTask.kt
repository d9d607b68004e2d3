/*
 * Enumerates call-flow tasks keyed by their raw string, with UNKNOWN__ as the catch-all; the
 * companion describes the enum type and turns strings back into constants.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType
import kotlin.collections.listOf

public enum class CallFlowTask(
  public val rawValue: String,
) {
  USER_LOCATION("USER_LOCATION"),
  CHECK_LOCATION("CHECK_LOCATION"),
  CALL_START("CALL_START"),
  COMPLETED("COMPLETED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "CallFlowTask",
      listOf("USER_LOCATION", "CHECK_LOCATION", "CALL_START", "COMPLETED")
    )

    public fun knownValues(): Array<CallFlowTask> = CallFlowTask.values()
        .filter { it !== UNKNOWN__ }
        .toTypedArray()

    /**
     * Scans the constants by rawValue, so an unmatched string such as "PAUSED" yields UNKNOWN__
     * instead of throwing.
     */
    public fun safeValueOf(rawValue: String): CallFlowTask = CallFlowTask.values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
