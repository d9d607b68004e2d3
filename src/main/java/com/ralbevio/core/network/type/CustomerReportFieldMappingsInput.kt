package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field, including id, defaults to AbsentOptional, so any may be omitted.
 */
@StabilityInferred(parameters = 0)
data class CustomerReportFieldMappingsInput(
  val eligibilityField: OptionalInput<String?> = AbsentOptional,
  val id: OptionalInput<Int?> = AbsentOptional,
  val reportField: OptionalInput<String?> = AbsentOptional,
)
