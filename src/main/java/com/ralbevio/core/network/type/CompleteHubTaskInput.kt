package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * workflowID and taskID are required. params has a default and can be omitted.
 */
data class CompleteHubTaskInput(
  val workflowID: String,
  val taskID: String,
  val params: s0<List<CompleteHubTaskTuple>> = q0_2,
)
