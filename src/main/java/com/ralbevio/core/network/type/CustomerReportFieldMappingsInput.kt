package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field, including id, defaults to Optional.Absent, so any may be omitted.
 */
@StabilityInferred(parameters = 0)
data class CustomerReportFieldMappingsInput(
  val eligibilityField: Optional<String?> = Optional.Absent,
  val id: Optional<Int?> = Optional.Absent,
  val reportField: Optional<String?> = Optional.Absent,
)
