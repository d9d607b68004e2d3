package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only type is required; id defaults to Optional.Absent.
 */
data class DocumentRequester(
  val type: DocumentEntityType,
  val id: Optional<String?> = Optional.Absent,
)
