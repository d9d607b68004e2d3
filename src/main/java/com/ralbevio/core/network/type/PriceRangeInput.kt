package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only npis is required, and an empty list is accepted. Every other field defaults to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class PriceRangeInput(
  val currentPlanYear: Optional<Boolean?> = Optional.Absent,
  val insurancePlanId: Optional<Int?> = Optional.Absent,
  val medicalTermUid: Optional<String?> = Optional.Absent,
  val npis: List<String>,
  val procedureUid: Optional<String?> = Optional.Absent,
  val serviceId: Optional<Int?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
  val accountId: Optional<String?> = Optional.Absent,
)
