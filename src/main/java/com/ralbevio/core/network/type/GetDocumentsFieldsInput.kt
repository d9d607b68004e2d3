package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * resources must be given; documentType and status fall back to Optional.Absent when omitted.
 */
@StabilityInferred(parameters = 0)
data class GetDocumentsFieldsInput(
  val resources: List<ResourceLink>,
  val documentType: Optional<List<DocumentType>?> = Optional.Absent,
  val status: Optional<List<Status>?> = Optional.Absent
)
