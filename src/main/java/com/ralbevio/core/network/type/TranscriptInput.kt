package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Four fields are required; the others default to Optional.Absent, which is distinct from an
 * explicitly passed null.
 */
data class TranscriptInput(
  val audio: String,
  val memberAudio: Optional<String?> = Optional.Absent,
  val practitionerAudio: Optional<String?> = Optional.Absent,
  val practitionerID: String,
  val visitID: String,
  val timestamp: String,
  val callID: Optional<String?> = Optional.Absent,
  val taskID: Optional<String?> = Optional.Absent,
)
