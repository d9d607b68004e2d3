package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values: email,sms,voice
 */
enum class VerificationMessageTypeEnum(val rawValue: String) {
  /**
   * Lowercase constant names mirror the raw values exactly.
   */
  email("email"),
  sms("sms"),
  voice("voice"),
  /**
   * Returned by [Companion.safeValueOf] for a raw value that matches none of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VerificationMessageTypeEnum", listOf(
      "email","sms","voice"))

    fun knownValues(): Array<VerificationMessageTypeEnum> = arrayOf(email, sms, voice)

    fun safeValueOf(rawValue: String): VerificationMessageTypeEnum  {
      // Case-sensitive: "SMS" matches nothing and yields UNKNOWN__; this never throws.
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }
  }
}
