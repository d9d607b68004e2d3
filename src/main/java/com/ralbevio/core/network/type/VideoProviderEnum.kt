/*
 * Maps raw GraphQL video provider strings to enum constants; Zoom is the only known value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class VideoProviderEnum(
  public val rawValue: String,
) {
  Zoom("Zoom"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("VideoProviderEnum", listOf(Zoom.rawValue))

    public fun knownValues(): Array<VideoProviderEnum> = arrayOf(Zoom)

    /**
     * Any other string, including "zoom" in lower case, resolves to UNKNOWN__.
     */
    public fun `safeValueOf`(rawValue: String): VideoProviderEnum =
        values().firstOrNull { it.rawValue == rawValue } ?: VideoProviderEnum.UNKNOWN__
  }
}
