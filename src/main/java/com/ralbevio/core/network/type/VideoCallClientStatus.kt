/*
 * Maps a video call status string to an enum constant without throwing on strings it does not
 * recognise. The EnumType and knownValues carry the same eleven names in the same order. UNKNOWN__
 * is added only as the fallback that safeValueOf returns.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class VideoCallClientStatus(val rawValue: String) {
  NOT_ACTIVE("NOT_ACTIVE"),
  MATCHING("MATCHING"),
  UPCOMING_APPOINTMENT("UPCOMING_APPOINTMENT"),
  WAITING("WAITING"),
  PROVIDER_ACCEPTED("PROVIDER_ACCEPTED"),
  WAITING_FOR_MEMBER_ACCEPT("WAITING_FOR_MEMBER_ACCEPT"),
  WAITING_FOR_PROVIDER_JOIN("WAITING_FOR_PROVIDER_JOIN"),
  WAITING_FOR_CALL_START("WAITING_FOR_CALL_START"),
  IN_CALL("IN_CALL"),
  ALLOW_REJOIN("ALLOW_REJOIN"),
  /**
   * UNKNOWN is a real schema value and maps back to itself, unlike UNKNOWN__, which stands for any
   * string missing from the list.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "VideoCallClientStatus",
          listOf(
              "NOT_ACTIVE",
              "MATCHING",
              "UPCOMING_APPOINTMENT",
              "WAITING",
              "PROVIDER_ACCEPTED",
              "WAITING_FOR_MEMBER_ACCEPT",
              "WAITING_FOR_PROVIDER_JOIN",
              "WAITING_FOR_CALL_START",
              "IN_CALL",
              "ALLOW_REJOIN",
              "UNKNOWN"
          )
      )

    /**
     * This builds a new array on each call, so a caller can change it without affecting later
     * calls.
     */
    fun knownValues(): Array<VideoCallClientStatus> =
          arrayOf(
              NOT_ACTIVE,
              MATCHING,
              UPCOMING_APPOINTMENT,
              WAITING,
              PROVIDER_ACCEPTED,
              WAITING_FOR_MEMBER_ACCEPT,
              WAITING_FOR_PROVIDER_JOIN,
              WAITING_FOR_CALL_START,
              IN_CALL,
              ALLOW_REJOIN,
              UNKNOWN
          )

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): VideoCallClientStatus {
        // The comparison is exact: "IN_CALL" gives IN_CALL and "UNKNOWN" gives UNKNOWN, but
        // "in_call" gives UNKNOWN__.
        return values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
  }
}
