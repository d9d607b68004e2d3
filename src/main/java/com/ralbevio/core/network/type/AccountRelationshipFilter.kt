package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field has a default, so AccountRelationshipFilter() needs no arguments. List elements may
 * be null.
 */
@StabilityInferred(parameters = 0)
data class AccountRelationshipFilter(
  val provenances: s0<List<AccountRelationshipProvenance>?> = q0_2.a,
  val relationshipTypes: s0<List<RelationType>?> = q0_2.a,
  val includeRevokedRelationships: s0<Boolean?> = q0_2.a,
)
