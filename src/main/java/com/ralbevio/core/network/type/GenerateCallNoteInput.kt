package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only masterCallID has a default, q0_2, so callers may omit it.
 */
data class GenerateCallNoteInput(
  val callID: String,
  val masterCallID: s0<String?> = q0_2,
  val noteType: GeneratedNoteType,
)
