package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * startDate comes last positionally; both open-enrollment dates default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class CustomerPlanYearInput(
  val endDate: Any,
  val name: String,
  val openEnrollmentEndDate: Optional<Any?> = Optional.Absent,
  val openEnrollmentStartDate: Optional<Any?> = Optional.Absent,
  val startDate: Any,
)
