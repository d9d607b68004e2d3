package com.ralbevio.core.network.type

import l2.b0_2

enum class MeetPointType(val rawValue: String) {
  Video("Video"),
  Voice("Voice"),
  Chat("Chat"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: b0_2 = b0_2(
      "MeetPointType",
      listOf("Video", "Voice", "Chat")
    )

    fun knownValues(): Array<MeetPointType> {
      return arrayOf(
        Video,
        Voice,
        Chat
      )
    }

    /**
     * Raw values are mixed case, so "VIDEO" or "video" returns UNKNOWN__, not Video.
     */
    fun safeValueOf(rawValue: String): MeetPointType {
      return values().find { it.rawValue == rawValue } ?:
      UNKNOWN__
    }
  }
}
