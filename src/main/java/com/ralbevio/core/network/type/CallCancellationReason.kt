/*
 * Maps the GraphQL CallCancellationReason strings, for a call cancelled by the member or by the
 * provider, to Kotlin constants, with UNKNOWN__ for any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CallCancellationReason(val rawValue: String) {
  MEMBER_CANCELLED("MEMBER_CANCELLED"),
  PROVIDER_CANCELLED("PROVIDER_CANCELLED"),
  /**
   * Fallback returned by [safeValueOf] for unrecognized raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "CallCancellationReason",
          values = listOf("MEMBER_CANCELLED", "PROVIDER_CANCELLED")
        )

    fun knownValues() : Array<CallCancellationReason> = arrayOf(
        MEMBER_CANCELLED,
        PROVIDER_CANCELLED
    )

    /**
     * Exact rawValue match over every entry, so "PROVIDER_CANCELLED" gives PROVIDER_CANCELLED and
     * an unlisted string such as "NO_SHOW" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CallCancellationReason = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
