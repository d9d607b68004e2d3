/*
 * Maps result strings from the server to enum constants, with UNKNOWN__ as the catch-all for
 * strings it does not recognise. The schema type and knownValues both list the same five names and
 * leave out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class VerifyOTPResult(val rawValue: String) {
  VERIFY_SUCCESS("VERIFY_SUCCESS"),
  UNKNOWN_CHANNEL_ERROR("UNKNOWN_CHANNEL_ERROR"),
  UNABLE_TO_VERIFY("UNABLE_TO_VERIFY"),
  VERIFY_FAILURE("VERIFY_FAILURE"),
  VERIFY_WRITE_FAILURE("VERIFY_WRITE_FAILURE"),
  /**
   * UNKNOWN__ exists only on the client side, so it never appears in type or knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "VerifyOTPResult",
          listOf(
              "VERIFY_SUCCESS",
              "UNKNOWN_CHANNEL_ERROR",
              "UNABLE_TO_VERIFY",
              "VERIFY_FAILURE",
              "VERIFY_WRITE_FAILURE"
          )
      )

    fun knownValues(): Array<VerifyOTPResult> =
          arrayOf(
              VERIFY_SUCCESS,
              UNKNOWN_CHANNEL_ERROR,
              UNABLE_TO_VERIFY,
              VERIFY_FAILURE,
              VERIFY_WRITE_FAILURE
          )

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): VerifyOTPResult {
        // This scans all six constants with an exact, case-sensitive match: "VERIFY_FAILURE" gives
        // VERIFY_FAILURE, while "verify_failure" falls through.
        return values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
  }
}
