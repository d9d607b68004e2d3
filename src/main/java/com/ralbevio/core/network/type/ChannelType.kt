package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelType(val rawValue: String) {
  CHANNEL_MOBILE_PUSH(rawValue = "CHANNEL_MOBILE_PUSH"),
  CHANNEL_WEB_PUSH(rawValue = "CHANNEL_WEB_PUSH"),
  /**
   * An enum value of type ChannelType that is not known at compile time.
   * Do not try to use this to create known enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list holds every entry except UNKNOWN__, in declaration order, and must stay in step
     * with knownValues().
     */
    val type: EnumType = EnumType("ChannelType", listOf("CHANNEL_MOBILE_PUSH", "CHANNEL_WEB_PUSH"))

    /**
     * Create a known value from a raw value. Returns the [UNKNOWN__] value
     * for unknown values of type ChannelType that are not known at compile time.
     */
    fun safeValueOf(rawValue: String): ChannelType {
      // Matching is exact and case-sensitive; an empty or unmatched string falls through to
      // UNKNOWN__.
      return values().firstOrNull {
        it.rawValue == rawValue
      }?:UNKNOWN__
    }

    fun knownValues(): Array<ChannelType> = arrayOf(CHANNEL_MOBILE_PUSH, CHANNEL_WEB_PUSH)
  }
}
