package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Deprecated fields keep defaults, so callers can skip them.
 */
data class StartFlowInput(
  val FlowType: FlowType,
  val serviceDelivery: String,
  val task: String,
  @Deprecated(message = "No longer supported")
  val episodeOfCareID: s0<String?> = q0_2.a,
  @Deprecated(message = "No longer supported")
  val taskID: s0<String?> = q0_2.a,
)
