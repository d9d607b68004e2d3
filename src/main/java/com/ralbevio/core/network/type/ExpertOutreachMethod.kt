/*
 * Maps the GraphQL outreach-method enum to constants keyed by their exact wire strings, falling
 * back to UNKNOWN__ for any string not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ExpertOutreachMethod(public val rawValue: String) {
  EMAIL_EXPERT("EMAIL_EXPERT"),
  EMAIL_EXPERT_CC_ADMIN("EMAIL_EXPERT_CC_ADMIN"),
  EMAIL_ADMIN("EMAIL_ADMIN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "ExpertOutreachMethod",
      listOf("EMAIL_EXPERT", "EMAIL_EXPERT_CC_ADMIN", "EMAIL_ADMIN")
    )

    /**
     * Builds a fresh array on each call and omits UNKNOWN__, so callers iterate only the real
     * options.
     */
    public fun knownValues(): Array<ExpertOutreachMethod> = arrayOf(
      ExpertOutreachMethod.EMAIL_EXPERT,
      ExpertOutreachMethod.EMAIL_EXPERT_CC_ADMIN,
      ExpertOutreachMethod.EMAIL_ADMIN,
    )

    public fun safeValueOf(rawValue: String): ExpertOutreachMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
