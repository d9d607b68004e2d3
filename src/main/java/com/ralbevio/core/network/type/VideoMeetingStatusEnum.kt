/*
 * Turns raw GraphQL video meeting status strings into enum constants, with UNKNOWN__ absorbing any
 * string not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class VideoMeetingStatusEnum(
  public val rawValue: String,
) {
  finished("finished"),
  started("started"),
  waiting("waiting"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only finished, started and waiting; UNKNOWN__ is kept out.
     */
    public val type: EnumType = EnumType("VideoMeetingStatusEnum", listOf(finished.rawValue,
        started.rawValue, waiting.rawValue))

    public fun knownValues(): Array<VideoMeetingStatusEnum> = arrayOf(finished, started, waiting)

    /**
     * The match is exact and case-sensitive, so "Started" yields UNKNOWN__ rather than an
     * exception.
     */
    public fun `safeValueOf`(rawValue: String): VideoMeetingStatusEnum =
        values().firstOrNull { it.rawValue == rawValue } ?: VideoMeetingStatusEnum.UNKNOWN__
  }
}
