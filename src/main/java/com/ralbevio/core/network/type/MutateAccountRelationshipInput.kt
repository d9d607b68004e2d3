package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * validPeriod and revokedReason default to AbsentOptional, so callers may leave them out entirely.
 */
data class MutateAccountRelationshipInput(
  val fromAccountID: String,
  val toAccountID: String,
  val relationshipType: RelationType,
  val provenance: AccountRelationshipProvenance,
  val operation: MutateRelationshipOperation,
  val validPeriod: OptionalInput<TimePeriodInput?> = AbsentOptional,
  val revokedReason: OptionalInput<String?> = AbsentOptional,
)
