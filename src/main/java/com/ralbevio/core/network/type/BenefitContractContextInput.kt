package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * benefitContractId and accountId are required. healthCareServiceId defaults to q0_2 when omitted.
 */
@StabilityInferred(parameters = 0)
data class BenefitContractContextInput(
  val benefitContractId: String,
  val accountId: String,
  val healthCareServiceId: s0<String?> = q0_2,
)
