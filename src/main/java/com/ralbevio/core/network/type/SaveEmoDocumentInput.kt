package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only the three leading fields are required; shouldOverwrite and documentName default to q0_2.a.
 */
data class SaveEmoDocumentInput(
  val emoCaseId: String,
  val documentId: String,
  val documentType: EmoDocumentInput,
  val shouldOverwrite: s0<Boolean?> = q0_2.a,
  val documentName: s0<String?> = q0_2.a,
)
