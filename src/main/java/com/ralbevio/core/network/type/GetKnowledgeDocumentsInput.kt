package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every parameter defaults to q0_2.a, so the no-argument constructor is valid. Wrapped values stay
 * nullable.
 */
data class GetKnowledgeDocumentsInput(
  val knowledgeDocumentTypes: s0<List<String>?> = q0_2.a,
  val jarvisCustomerId: s0<String?> = q0_2.a,
  val populationId: s0<String?> = q0_2.a,
  val insurancePlanId: s0<String?> = q0_2.a,
  val insurancePlanName: s0<String?> = q0_2.a,
  val hasRelatedQuickLink: s0<Boolean?> = q0_2.a,
  val isEssentialResource: s0<Boolean?> = q0_2.a,
  val limit: s0<Int?> = q0_2.a,
  val offset: s0<Int?> = q0_2.a,
)
