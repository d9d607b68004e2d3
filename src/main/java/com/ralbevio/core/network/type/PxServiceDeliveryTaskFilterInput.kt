package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input for filtering PxServiceDelivery tasks by type.
 */
data class PxServiceDeliveryTaskFilterInput(
  val taskTypes: s0<List<TaskType>?> = q0_2.a
)
