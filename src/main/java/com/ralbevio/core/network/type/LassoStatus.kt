package com.ralbevio.core.network.type

import l2.b0_2

enum class LassoStatus(
  val rawValue: String,
) {
  enabled("enabled"),
  disabled("disabled"),
  eligibilityLost("eligibilityLost"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: b0_2 = b0_2(
      "LassoStatus", listOf(
        "enabled",
        "disabled",
        "eligibilityLost"
      )
    )

    fun knownValues(): Array<LassoStatus> = arrayOf(
      enabled,
      disabled,
      eligibilityLost
    )

    /**
     * Raw values are lower camel case, so "ENABLED" or "Enabled" fall through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LassoStatus = LassoStatus.values().firstOrNull{
          it.rawValue == rawValue } ?: LassoStatus.UNKNOWN__
  }
}
