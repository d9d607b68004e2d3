/*
 * Converts the GraphQL CCHErrorCategory strings into Kotlin constants, covering fourteen
 * categories about coverage dates, subscriber and patient details, payer downtime and request
 * fields. Decoding through safeValueOf never throws and falls back to UNKNOWN__. knownValues and
 * the type's value list both hold the same fourteen values in the same order and leave the
 * fallback out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CCHErrorCategory(val rawValue: String) {
  COVERAGE_ENDED("COVERAGE_ENDED"),
  COVERAGE_STARTING_SOON("COVERAGE_STARTING_SOON"),
  DUPLICATE_SUBSCRIBER_ID("DUPLICATE_SUBSCRIBER_ID"),
  INACTIVE("INACTIVE"),
  INSUFFICIENT_INFORMATION("INSUFFICIENT_INFORMATION"),
  INVALID_CUSTOMER_OR_PAYER("INVALID_CUSTOMER_OR_PAYER"),
  INVALID_OR_MISSING_PATIENT_DOB("INVALID_OR_MISSING_PATIENT_DOB"),
  INVALID_OR_MISSING_SUBSCRIBER_ID("INVALID_OR_MISSING_SUBSCRIBER_ID"),
  INVALID_OR_MISSING_SUBSCRIBER_NAME("INVALID_OR_MISSING_SUBSCRIBER_NAME"),
  INVALID_REQUEST_FIELD("INVALID_REQUEST_FIELD"),
  MISSING_ACCUMULATORS("MISSING_ACCUMULATORS"),
  PAYER_DOWNTIME("PAYER_DOWNTIME"),
  SUBSCRIBER_NOT_FOUND("SUBSCRIBER_NOT_FOUND"),
  /**
   * UNKNOWN_ERROR is a listed value, returned for the string "UNKNOWN_ERROR"; it differs from
   * UNKNOWN__, which marks a string no entry matches.
   */
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Fallback returned by [safeValueOf] for unrecognized raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "CCHErrorCategory",
          values = listOf("COVERAGE_ENDED", "COVERAGE_STARTING_SOON", "DUPLICATE_SUBSCRIBER_ID", "INACTIVE", "INSUFFICIENT_INFORMATION", "INVALID_CUSTOMER_OR_PAYER", "INVALID_OR_MISSING_PATIENT_DOB", "INVALID_OR_MISSING_SUBSCRIBER_ID", "INVALID_OR_MISSING_SUBSCRIBER_NAME", "INVALID_REQUEST_FIELD", "MISSING_ACCUMULATORS", "PAYER_DOWNTIME", "SUBSCRIBER_NOT_FOUND", "UNKNOWN_ERROR")
        )

    fun knownValues() : Array<CCHErrorCategory> = arrayOf(
        COVERAGE_ENDED,
        COVERAGE_STARTING_SOON,
        DUPLICATE_SUBSCRIBER_ID,
        INACTIVE,
        INSUFFICIENT_INFORMATION,
        INVALID_CUSTOMER_OR_PAYER,
        INVALID_OR_MISSING_PATIENT_DOB,
        INVALID_OR_MISSING_SUBSCRIBER_ID,
        INVALID_OR_MISSING_SUBSCRIBER_NAME,
        INVALID_REQUEST_FIELD,
        MISSING_ACCUMULATORS,
        PAYER_DOWNTIME,
        SUBSCRIBER_NOT_FOUND,
        UNKNOWN_ERROR
    )

    /**
     * Linear scan over all fifteen entries: "PAYER_DOWNTIME" yields PAYER_DOWNTIME, while an
     * unlisted string such as "PAYER_OFFLINE" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CCHErrorCategory = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
