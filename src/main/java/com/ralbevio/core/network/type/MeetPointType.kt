/*
 * Maps meet-point strings to Video, Voice or Chat, and maps any other string to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Raw values are mixed-case and match the constant names.
 */
enum class MeetPointType(val rawValue: String) {
  Video("Video"),
  Voice("Voice"),
  Chat("Chat"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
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
     * Matching is exact, so "VIDEO" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MeetPointType {
      return values().find { it.rawValue == rawValue } ?:
      UNKNOWN__
    }
  }
}
