package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * provenances is required; relationshipTypes defaults to q0_2, and its entries may be null.
 */
@StabilityInferred(parameters = 0)
public data class PersonRelationshipFilter(
  public val provenances: List<PersonRelationshipProvenance>,
  public val relationshipTypes: s0<List<RelationType>?> = q0_2,
)
