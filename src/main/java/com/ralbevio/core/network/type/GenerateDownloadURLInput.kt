/*
 * Requires documentID and requester; envelopeID defaults to Optional.Absent, so callers may omit
 * it.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class GenerateDownloadURLInput(
  val documentID: String,
  val requester: DocumentRequester,
  val envelopeID: Optional<String?> = Optional.Absent,
)
