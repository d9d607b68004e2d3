package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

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
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  /**
   * The relationship between the Care Receiver and Caregiver
   */
  val relationshipType: String
)
