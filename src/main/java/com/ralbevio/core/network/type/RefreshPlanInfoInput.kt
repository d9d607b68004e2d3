package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for refreshing a user's plan info.
 */
data class RefreshPlanInfoInput(
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Optional<String?> = Optional.Absent,
  val maxDays: Optional<Int> = Optional.Absent,
  val userId: String,
)
