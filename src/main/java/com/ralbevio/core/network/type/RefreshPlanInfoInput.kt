package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Input for refreshing a user's plan info.
 */
data class RefreshPlanInfoInput(
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val maxDays: OptionalInput<Int> = AbsentOptional,
  val userId: String,
)
