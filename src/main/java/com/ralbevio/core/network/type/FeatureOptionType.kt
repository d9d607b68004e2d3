package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FeatureOptionType(
  /**
   * The raw string value
   */
  public val rawValue: kotlin.String,
) {
  /**
   * The constants String, Integer and Boolean shadow the Kotlin types inside this enum, so the
   * type is written kotlin.String.
   */
  String("String"),
  Integer("Integer"),
  Boolean("Boolean"),
  Url("Url"),
  RichText("RichText"),
  Email("Email"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The name list leaves out UNKNOWN__ and must stay in step with knownValues().
     */
    public val type: EnumType = EnumType(
      "FeatureOptionType",
      listOf("String",
          "Integer",
          "Boolean",
          "Url",
          "RichText",
          "Email")
    )

    /**
     * Returns the list of known values as enums
     */
    public fun knownValues(): Array<FeatureOptionType> =
        arrayOf(String,Integer,Boolean,Url,RichText,Email)

    /**
     * Returns the enum matching the given raw value
     */
    public fun safeValueOf(rawValue: kotlin.String): FeatureOptionType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
