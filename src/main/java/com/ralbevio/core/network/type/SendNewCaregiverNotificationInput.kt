package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * All three account ids are required; only clientMutationId may be omitted.
 */
@StabilityInferred(parameters = 0)
data class SendNewCaregiverNotificationInput(
  val childAccountId: String,
  val clientMutationId: s0<String?> = q0_2.a,
  val primaryAccountId: String,
  val spouseAccountId: String,
)
