package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every parameter defaults to Optional.Absent, so the no-argument constructor is valid. Wrapped values stay
 * nullable.
 */
data class GetKnowledgeDocumentsInput(
  val knowledgeDocumentTypes: Optional<List<String>?> = Optional.Absent,
  val jarvisCustomerId: Optional<String?> = Optional.Absent,
  val populationId: Optional<String?> = Optional.Absent,
  val insurancePlanId: Optional<String?> = Optional.Absent,
  val insurancePlanName: Optional<String?> = Optional.Absent,
  val hasRelatedQuickLink: Optional<Boolean?> = Optional.Absent,
  val isEssentialResource: Optional<Boolean?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
)
