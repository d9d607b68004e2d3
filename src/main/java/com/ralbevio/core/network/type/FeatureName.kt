/*
 * Converts raw feature-name strings with safeValueOf, which returns the constant whose rawValue
 * equals the input, or UNKNOWN__ otherwise.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FeatureName(
  val rawValue: String,
) {
  /**
   * Listed in both EnumType and knownValues, so it is a real value, unlike the UNKNOWN__ fallback.
   */
  FEATURE_NAME_UNSPECIFIED("FEATURE_NAME_UNSPECIFIED"),
  EXPECTATION_SETTING("EXPECTATION_SETTING"),
  PREVIOUS_OWNER_ROUTING("PREVIOUS_OWNER_ROUTING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "FeatureName",
      listOf("FEATURE_NAME_UNSPECIFIED", "EXPECTATION_SETTING", "PREVIOUS_OWNER_ROUTING")
    )

    fun safeValueOf(rawValue: String): FeatureName =
      values().find { it.rawValue == rawValue }
        ?: FeatureName.UNKNOWN__

    fun knownValues(): Array<FeatureName> = arrayOf(
      FEATURE_NAME_UNSPECIFIED,
      EXPECTATION_SETTING,
      PREVIOUS_OWNER_ROUTING,
    )
  }
}
