package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * documentID and requester have no defaults; only envelopeID can be omitted.
 */
data class GenerateDownloadURLInput(
  val documentID: String,
  val requester: DocumentRequester,
  val envelopeID: s0<String?> = q0_2,
)
