package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input parameters for the backfill relationship mutation
 */
data class BackfillRelationshipInput(
  /**
   * The Care Receiver's account ID
   */
  val careReceiverAccountId: String,
  /**
   * The Caregiver's account ID
   */
  val caregiverAccountId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  /**
   * The relationship between the Care Receiver and Caregiver
   */
  val relationshipType: String
)
