package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Omitting fromAccountID or relationshipType means passing toAccountID by name.
 */
@StabilityInferred(parameters = 0)
data class CreateCaregiverRelationshipInputV2(
  val fromAccountID: s0<String?> = q0_2,
  val toAccountID: String,
  val relationshipType: s0<RelationType?> = q0_2,
)
