/*
 * Maps raw failure strings onto enum constants, with UNKNOWN__ as the fallback for any string
 * outside the two known values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ProvisionUnifiedAccountFailure(
  public val rawValue: String,
) {
  UNLINKED_ACCOUNT_FOUND("UNLINKED_ACCOUNT_FOUND"),
  ELIGIBILITY_ACTIVATION_FAILED("ELIGIBILITY_ACTIVATION_FAILED"),
  /**
   * An enumerated value that does not match any of the known values in this client library.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the two known raw values and leaves UNKNOWN__ out, matching knownValues().
     */
    public val type: EnumType = EnumType(
          "ProvisionUnifiedAccountFailure",
          listOf(
            "UNLINKED_ACCOUNT_FOUND" ,
            "ELIGIBILITY_ACTIVATION_FAILED" 
          )
          )

    public fun knownValues(): Array<ProvisionUnifiedAccountFailure> =
        arrayOf(UNLINKED_ACCOUNT_FOUND, ELIGIBILITY_ACTIVATION_FAILED)

    /**
     * Scans all constants, UNKNOWN__ included, with a case-sensitive match, so
     * "ELIGIBILITY_ACTIVATION_FAILED" yields that constant and "eligibility_activation_failed"
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ProvisionUnifiedAccountFailure = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
