package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FirebaseConfigurationType(
  /**
   * The raw string value
   */
  public val rawValue: String,
) {
  PRODUCTION("PRODUCTION"),
  DEVELOPMENT("DEVELOPMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf uses exact string equality, so "production" yields UNKNOWN__ rather than
   * PRODUCTION.
   */
  public companion object {
    /**
     * Only the two known names are listed; UNKNOWN__ stays out.
     */
    public val type: EnumType = EnumType(
      "FirebaseConfigurationType",
      listOf("PRODUCTION", "DEVELOPMENT")
    )

    /**
     * Returns the list of known values as enums
     */
    public fun knownValues(): Array<FirebaseConfigurationType> = arrayOf(PRODUCTION,DEVELOPMENT)

    /**
     * Returns the enum matching the given raw value
     */
    public fun safeValueOf(rawValue: String): FirebaseConfigurationType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
