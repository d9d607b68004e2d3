package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class PharmacyCategory(
  public val rawValue: String,
) {
  RETAIL("RETAIL"),
  MAIL_ORDER("MAIL_ORDER"),
  SPECIALTY("SPECIALTY"),
  HOSPITAL("HOSPITAL"),
  /**
   * An enum value that does not exist in this version of the API.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "PharmacyCategory",
      listOf("RETAIL", "MAIL_ORDER", "SPECIALTY", "HOSPITAL"),
    )

    /**
     * UNKNOWN__ is excluded here, matching the four names given to EnumType above.
     */
    public fun knownValues(): Array<PharmacyCategory> = arrayOf(
        RETAIL,
        MAIL_ORDER,
        SPECIALTY,
        HOSPITAL
    )

    /**
     * Unmatched raw values, including case variants, return UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): PharmacyCategory = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
