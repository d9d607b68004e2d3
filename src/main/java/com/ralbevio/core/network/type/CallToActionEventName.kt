/*
 * Enumerates call-to-action event names by raw string, with UNKNOWN__ standing in for unrecognised
 * ones; the companion supplies the enum type description, the known constants and a string lookup
 * that does not throw.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType
import kotlin.collections.listOf

public enum class CallToActionEventName(
  public val rawValue: String,
) {
  INTERNAL_REFERRAL("INTERNAL_REFERRAL"),
  SCHEDULE_AGAIN("SCHEDULE_AGAIN"),
  FOLLOW_UP("FOLLOW_UP"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "CallToActionEventName",
      listOf("INTERNAL_REFERRAL", "SCHEDULE_AGAIN", "FOLLOW_UP")
    )

    /**
     * Filters by identity and drops only UNKNOWN__, so INTERNAL_REFERRAL, SCHEDULE_AGAIN and
     * FOLLOW_UP remain in declaration order.
     */
    public fun knownValues(): Array<CallToActionEventName> = CallToActionEventName.values()
        .filter { it !== UNKNOWN__ }
        .toTypedArray()

    public fun safeValueOf(rawValue: String): CallToActionEventName = CallToActionEventName.values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
