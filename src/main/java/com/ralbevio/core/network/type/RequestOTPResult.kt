/*
 * Decodes the outcome of an OTP request into enum constants; safeValueOf turns unrecognised
 * strings into UNKNOWN__ instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RequestOTPResult(
  val rawValue: String,
) {
  REQUEST_SUCCESS("REQUEST_SUCCESS"),
  EMAIL_ERROR("EMAIL_ERROR"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "RequestOTPResult",
      listOf(
        "REQUEST_SUCCESS",
        "EMAIL_ERROR",
        "UNKNOWN_ERROR",
      ),
    )

    /**
     * Excludes UNKNOWN__, matching the three names the EnumType descriptor lists.
     */
    fun knownValues(): Array<RequestOTPResult> = arrayOf(
      REQUEST_SUCCESS,
      EMAIL_ERROR,
      UNKNOWN_ERROR,
    )

    fun safeValueOf(rawValue: String): RequestOTPResult =
      values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
