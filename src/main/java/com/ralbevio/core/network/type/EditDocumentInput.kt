package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field is required except status, which defaults to Optional.Absent.
 */
data class EditDocumentInput(
  val documentID: String,
  val description: String,
  val documentType: DocumentType,
  val displayName: String,
  val requester: DocumentRequester,
  val status: Optional<Status?> = Optional.Absent,
)
