/*
 * Filter for relationship queries; each criterion defaults to Optional.Absent and is then omitted,
 * while Optional.Present(null) sends an explicit null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class AccountRelationshipFilter(
  val provenances: Optional<List<AccountRelationshipProvenance>?> = Optional.Absent,
  val relationshipTypes: Optional<List<RelationType>?> = Optional.Absent,
  val includeRevokedRelationships: Optional<Boolean?> = Optional.Absent,
)
