/*
 * Maps app branding strings to enum constants, and unrecognised strings become UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AppBrandingType(
  val rawValue: String,
) {
  IH("IH"),
  DOD("DOD"),
  /**
   * BRAND_UNSPECIFIED is a real listed value, so safeValueOf returns it rather than UNKNOWN__.
   */
  BRAND_UNSPECIFIED("BRAND_UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AppBrandingType",
      listOf(
        "IH",
        "DOD",
        "BRAND_UNSPECIFIED"
      )
    )

    fun knownValues(): Array<AppBrandingType> = arrayOf(
      IH,
      DOD,
      BRAND_UNSPECIFIED
    )

    /**
     * This is a linear scan, so "ih" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppBrandingType = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
