/*
 * Maps the status strings returned by a coverage-verification and enrollment call to enum
 * constants, each keeping its exact wire string in rawValue. The companion's EnumType lists the
 * twelve known names and leaves UNKNOWN__ out. safeValueOf falls back to UNKNOWN__ for any string
 * it does not recognise, while knownValues returns only the twelve real statuses.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf matches on rawValue, not on the constant name, and the match is exact and
 * case-sensitive: "SUCCESS" yields SUCCESS, but "success" yields UNKNOWN__.
 */
enum class VerifyCoverageAndEnrollStatus(
  val rawValue: String,
) {
  SUCCESS("SUCCESS"),
  SUCCESS_PROVISIONAL("SUCCESS_PROVISIONAL"),
  ENROLLMENT_FAILED("ENROLLMENT_FAILED"),
  ENROLLMENT_ERROR_INVALID_INPUT("ENROLLMENT_ERROR_INVALID_INPUT"),
  ENROLLMENT_ERROR_INTERNAL("ENROLLMENT_ERROR_INTERNAL"),
  ENROLLMENT_ERROR_NOT_FOUND("ENROLLMENT_ERROR_NOT_FOUND"),
  VERIFY_COVERAGE_FAILED("VERIFY_COVERAGE_FAILED"),
  VERIFY_COVERAGE_ERROR_INVALID_INPUT("VERIFY_COVERAGE_ERROR_INVALID_INPUT"),
  VERIFY_COVERAGE_ERROR_INTERNAL("VERIFY_COVERAGE_ERROR_INTERNAL"),
  VERIFY_COVERAGE_ERROR_NOT_FOUND("VERIFY_COVERAGE_ERROR_NOT_FOUND"),
  VERIFY_COVERAGE_ERROR_CONFLICT("VERIFY_COVERAGE_ERROR_CONFLICT"),
  TIME_OUT_ERROR("TIME_OUT_ERROR"),
  // Fallback for unknown enum values
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "VerifyCoverageAndEnrollStatus",
      listOf(
        "SUCCESS",
        "SUCCESS_PROVISIONAL",
        "ENROLLMENT_FAILED",
        "ENROLLMENT_ERROR_INVALID_INPUT",
        "ENROLLMENT_ERROR_INTERNAL",
        "ENROLLMENT_ERROR_NOT_FOUND",
        "VERIFY_COVERAGE_FAILED",
        "VERIFY_COVERAGE_ERROR_INVALID_INPUT",
        "VERIFY_COVERAGE_ERROR_INTERNAL",
        "VERIFY_COVERAGE_ERROR_NOT_FOUND",
        "VERIFY_COVERAGE_ERROR_CONFLICT",
        "TIME_OUT_ERROR",
      ),
    )

    /**
     * Safely parses a raw enum value, returning UNKNOWN__ for unrecognized values.
     */
    fun safeValueOf(rawValue: String): VerifyCoverageAndEnrollStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new array on each call. UNKNOWN__ is left out, so it is never offered as a real
     * status even though safeValueOf can return it.
     */
    fun knownValues(): Array<VerifyCoverageAndEnrollStatus> = arrayOf(
      SUCCESS,
      SUCCESS_PROVISIONAL,
      ENROLLMENT_FAILED,
      ENROLLMENT_ERROR_INVALID_INPUT,
      ENROLLMENT_ERROR_INTERNAL,
      ENROLLMENT_ERROR_NOT_FOUND,
      VERIFY_COVERAGE_FAILED,
      VERIFY_COVERAGE_ERROR_INVALID_INPUT,
      VERIFY_COVERAGE_ERROR_INTERNAL,
      VERIFY_COVERAGE_ERROR_NOT_FOUND,
      VERIFY_COVERAGE_ERROR_CONFLICT,
      TIME_OUT_ERROR,
    )
  }
}
