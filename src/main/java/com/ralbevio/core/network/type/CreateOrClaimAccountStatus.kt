/*
 * Maps the raw status strings of a create-or-claim account result to enum constants, with
 * UNKNOWN__ as the fallback for strings it does not recognise. The companion's `type` and
 * `knownValues` list every constant except UNKNOWN__. `safeValueOf` searches all values, including
 * UNKNOWN__, so any unmatched string resolves to the fallback instead of throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue is exactly its own name, and `safeValueOf` matches against this string.
 */
public enum class CreateOrClaimAccountStatus(
  public val rawValue: String,
) {
  COVERAGE_NOT_FOUND("COVERAGE_NOT_FOUND"),
  COVERAGE_CONFLICT_ERROR("COVERAGE_CONFLICT_ERROR"),
  SUCCESS_ACCOUNT_CREATED("SUCCESS_ACCOUNT_CREATED"),
  SUCCESS_ACCOUNT_CLAIMED("SUCCESS_ACCOUNT_CLAIMED"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  ACCOUNT_EXISTS_UNCLAIMABLE("ACCOUNT_EXISTS_UNCLAIMABLE"),
  ACCOUNT_CLAIMING_FAILED("ACCOUNT_CLAIMING_FAILED"),
  ACCOUNT_CREATION_FAILED("ACCOUNT_CREATION_FAILED"),
  TIME_OUT_ERROR("TIME_OUT_ERROR"),
  MULTIPLE_ACCOUNTS_ERROR("MULTIPLE_ACCOUNTS_ERROR"),
  INVALID_INPUT("INVALID_INPUT"),
  /**
   * Returned by safeValueOf for raw values that match no known constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The names here follow the declaration order and leave out UNKNOWN__. A new constant must be
     * added here and in `knownValues` as well.
     */
    public val type: EnumType = EnumType(
      "CreateOrClaimAccountStatus",
      listOf(
        "COVERAGE_NOT_FOUND",
        "COVERAGE_CONFLICT_ERROR",
        "SUCCESS_ACCOUNT_CREATED",
        "SUCCESS_ACCOUNT_CLAIMED",
        "INTERNAL_ERROR",
        "ACCOUNT_EXISTS_UNCLAIMABLE",
        "ACCOUNT_CLAIMING_FAILED",
        "ACCOUNT_CREATION_FAILED",
        "TIME_OUT_ERROR",
        "MULTIPLE_ACCOUNTS_ERROR",
        "INVALID_INPUT",
      )
    )

    /**
     * Returns a new array on each call, in declaration order, without UNKNOWN__.
     */
    public fun knownValues(): Array<CreateOrClaimAccountStatus> = arrayOf(
      CreateOrClaimAccountStatus.COVERAGE_NOT_FOUND,
      CreateOrClaimAccountStatus.COVERAGE_CONFLICT_ERROR,
      CreateOrClaimAccountStatus.SUCCESS_ACCOUNT_CREATED,
      CreateOrClaimAccountStatus.SUCCESS_ACCOUNT_CLAIMED,
      CreateOrClaimAccountStatus.INTERNAL_ERROR,
      CreateOrClaimAccountStatus.ACCOUNT_EXISTS_UNCLAIMABLE,
      CreateOrClaimAccountStatus.ACCOUNT_CLAIMING_FAILED,
      CreateOrClaimAccountStatus.ACCOUNT_CREATION_FAILED,
      CreateOrClaimAccountStatus.TIME_OUT_ERROR,
      CreateOrClaimAccountStatus.MULTIPLE_ACCOUNTS_ERROR,
      CreateOrClaimAccountStatus.INVALID_INPUT,
    )

    /**
     * Matching is exact and case-sensitive. For example, "SUCCESS_ACCOUNT_CLAIMED" returns
     * SUCCESS_ACCOUNT_CLAIMED, while "success_account_claimed" or "" returns UNKNOWN__. Unlike
     * valueOf, it never throws.
     */
    public fun safeValueOf(rawValue: String): CreateOrClaimAccountStatus =
        CreateOrClaimAccountStatus.values().firstOrNull {
      it.rawValue == rawValue
    } ?: CreateOrClaimAccountStatus.UNKNOWN__
  }
}
