package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only type must be supplied; video and voice default to q0_2 when omitted.
 */
data class MeetPointInput(
  val type: MeetPointType,
  val video: s0<VideoMeetPoint?> = q0_2,
  val voice: s0<VoiceMeetPoint?> = q0_2
)
