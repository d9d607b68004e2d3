/*
 * Maps verification strings to IS_VERIFIED or IS_NOT_VERIFIED, with UNKNOWN__ as the fallback for
 * any other string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IsUserContactVerifiedCode(val rawValue: String) {
  IS_VERIFIED("IS_VERIFIED"),
  IS_NOT_VERIFIED("IS_NOT_VERIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("IsUserContactVerifiedCode", listOf("IS_VERIFIED", "IS_NOT_VERIFIED"))

    fun knownValues(): Array<IsUserContactVerifiedCode> = arrayOf(
        IS_VERIFIED,
        IS_NOT_VERIFIED,
        )

    /**
     * Exact, case-sensitive match: "IS_VERIFIED" yields IS_VERIFIED, but "is_verified" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IsUserContactVerifiedCode {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
