/*
 * Turns the server's verification-method strings into PHONE, EMAIL or SMS, and sends any other
 * string to the UNKNOWN__ fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * verification methods
 */
enum class AccountVerificationMethod(val rawValue: String) {
  /**
   * verify phone
   */
  PHONE("PHONE"),

  /**
   * verify email
   */
  EMAIL("EMAIL"),

  /**
   * verify with SMS
   */
  SMS("SMS"),

  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountVerificationMethod", listOf("PHONE","EMAIL","SMS"))

    fun knownValues() = arrayOf(PHONE, EMAIL, SMS)

    /**
     * Checks every entry with exact, case-sensitive equality, so "sms" gives UNKNOWN__, and so
     * does the literal "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): AccountVerificationMethod = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
