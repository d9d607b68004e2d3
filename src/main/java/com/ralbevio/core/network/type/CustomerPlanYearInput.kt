package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * startDate comes last positionally; both open-enrollment dates default to AbsentOptional.
 */
@StabilityInferred(parameters = 0)
data class CustomerPlanYearInput(
  val endDate: Any,
  val name: String,
  val openEnrollmentEndDate: OptionalInput<Any?> = AbsentOptional,
  val openEnrollmentStartDate: OptionalInput<Any?> = AbsentOptional,
  val startDate: Any,
)
