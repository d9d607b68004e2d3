package com.ralbevio.core.network.type

import l2.b0_2

enum class AppBrandingType(
  val rawValue: String,
) {
  IH("IH"),
  DOD("DOD"),
  BRAND_UNSPECIFIED("BRAND_UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: b0_2 = b0_2(
      "AppBrandingType",
      listOf(
        "IH",
        "DOD",
        "BRAND_UNSPECIFIED"
      )
    )

    /**
     * UNKNOWN__ is left out, as in the type list. Add new values to both.
     */
    fun knownValues(): Array<AppBrandingType> = arrayOf(
      IH,
      DOD,
      BRAND_UNSPECIFIED
    )

    /**
     * Unmatched strings fall back to UNKNOWN__, not to BRAND_UNSPECIFIED.
     */
    fun safeValueOf(rawValue: String): AppBrandingType = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
