package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The only field has a default, so the no-argument constructor compiles.
 */
public data class NextMemberActionableTasksInput(
  val includeRelatedServiceDeliveryTasks: s0<Boolean?> = q0_2,
)
