package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only the three leading fields are required; shouldOverwrite and documentName default to Optional.Absent.
 */
data class SaveEmoDocumentInput(
  val emoCaseId: String,
  val documentId: String,
  val documentType: EmoDocumentInput,
  val shouldOverwrite: Optional<Boolean?> = Optional.Absent,
  val documentName: Optional<String?> = Optional.Absent,
)
