package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * benefitContractId and accountId are required. healthCareServiceId defaults to Optional.Absent when omitted.
 */
@StabilityInferred(parameters = 0)
data class BenefitContractContextInput(
  val benefitContractId: String,
  val accountId: String,
  val healthCareServiceId: Optional<String?> = Optional.Absent,
)
