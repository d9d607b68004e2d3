package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * provenances is required; relationshipTypes defaults to Optional.Absent, and its entries may be null.
 */
@StabilityInferred(parameters = 0)
public data class PersonRelationshipFilter(
  public val provenances: List<PersonRelationshipProvenance>,
  public val relationshipTypes: Optional<List<RelationType>?> = Optional.Absent,
)
