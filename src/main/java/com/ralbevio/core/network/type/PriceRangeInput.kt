package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only npis is required, and an empty list is accepted. Every other field defaults to q0_2.
 */
@StabilityInferred(parameters = 0)
data class PriceRangeInput(
  val currentPlanYear: s0<Boolean?> = q0_2,
  val insurancePlanId: s0<Int?> = q0_2,
  val medicalTermUid: s0<String?> = q0_2,
  val npis: List<String>,
  val procedureUid: s0<String?> = q0_2,
  val serviceId: s0<Int?> = q0_2,
  val userId: s0<String?> = q0_2,
  val accountId: s0<String?> = q0_2,
)
