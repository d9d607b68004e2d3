package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only type must be supplied; video and voice default to Optional.Absent when omitted.
 */
data class MeetPointInput(
  val type: MeetPointType,
  val video: Optional<VideoMeetPoint?> = Optional.Absent,
  val voice: Optional<VoiceMeetPoint?> = Optional.Absent
)
