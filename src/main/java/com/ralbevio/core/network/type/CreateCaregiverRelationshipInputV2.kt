/*
 * Like CreateCaregiverRelationshipInput but adds relationshipType; only toAccountID is required,
 * and fromAccountID and relationshipType default to Optional.Absent.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class CreateCaregiverRelationshipInputV2(
  val fromAccountID: Optional<String?> = Optional.Absent,
  val toAccountID: String,
  val relationshipType: Optional<RelationType?> = Optional.Absent,
)
