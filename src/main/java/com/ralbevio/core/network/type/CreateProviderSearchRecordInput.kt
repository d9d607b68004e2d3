package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so an instance can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class CreateProviderSearchRecordInput(
  val clientMutationId: s0<String?> = q0_2,
  val patientId: s0<String?> = q0_2,
  val termUid: s0<String?> = q0_2,
  val termUids: s0<String?> = q0_2,
)
