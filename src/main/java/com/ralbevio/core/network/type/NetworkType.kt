/*
 * Lists the in and out network values, falling back to UNKNOWN__ for strings it does not
 * recognise.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class NetworkType(
  public val rawValue: String,
) {
  /**
   * in is a hard Kotlin keyword and needs backticks. out is only a modifier keyword, so its
   * backticks are optional, which is why knownValues can name it bare.
   */
  `in`(rawValue = "in"),
  `out`(rawValue = "out"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "NetworkType", listOf(
      "in",
        "out"
    )
  )

    public fun knownValues(): Array<NetworkType> = arrayOf(
        `in`,
        out,
    )

    public fun safeValueOf(rawValue: String): NetworkType =
        NetworkType.values().firstOrNull { it.rawValue == rawValue } ?: NetworkType.UNKNOWN__
  }
}
