package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only masterCallID has a default, Optional.Absent, so callers may omit it.
 */
data class GenerateCallNoteInput(
  val callID: String,
  val masterCallID: Optional<String?> = Optional.Absent,
  val noteType: GeneratedNoteType,
)
