package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field is required except status, which defaults to q0_2.a.
 */
data class EditDocumentInput(
  val documentID: String,
  val description: String,
  val documentType: DocumentType,
  val displayName: String,
  val requester: DocumentRequester,
  val status: s0<Status?> = q0_2.a,
)
