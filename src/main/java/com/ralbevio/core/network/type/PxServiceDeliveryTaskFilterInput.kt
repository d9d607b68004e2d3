package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for filtering PxServiceDelivery tasks by type.
 */
data class PxServiceDeliveryTaskFilterInput(
  val taskTypes: Optional<List<TaskType>?> = Optional.Absent
)
