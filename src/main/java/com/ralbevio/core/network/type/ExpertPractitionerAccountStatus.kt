/*
 * Decodes account status strings into constants whose rawValue matches the wire text exactly;
 * safeValueOf is the path for incoming strings and yields UNKNOWN__ for any it lacks.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ExpertPractitionerAccountStatus(public val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  ONBOARDING("ONBOARDING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    /**
     * Registers the three schema names only, leaving out the client-side UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType(
      "ExpertPractitionerAccountStatus",
      listOf("ACTIVE", "INACTIVE", "ONBOARDING")
    )

    public fun knownValues(): Array<ExpertPractitionerAccountStatus> = arrayOf(
      ExpertPractitionerAccountStatus.ACTIVE,
      ExpertPractitionerAccountStatus.INACTIVE,
      ExpertPractitionerAccountStatus.ONBOARDING,
    )

    public fun safeValueOf(rawValue: String): ExpertPractitionerAccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
