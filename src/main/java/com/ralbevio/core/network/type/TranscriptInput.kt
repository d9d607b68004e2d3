package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Four fields are required; the others default to AbsentOptional, which is distinct from an
 * explicitly passed null.
 */
data class TranscriptInput(
  val audio: String,
  val memberAudio: OptionalInput<String?> = AbsentOptional,
  val practitionerAudio: OptionalInput<String?> = AbsentOptional,
  val practitionerID: String,
  val visitID: String,
  val timestamp: String,
  val callID: OptionalInput<String?> = AbsentOptional,
  val taskID: OptionalInput<String?> = AbsentOptional,
)
