package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Input for createCustomer mutation
 */
@StabilityInferred(parameters = 0)
data class CreateCustomerInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val customer: CustomerTypeInput,
)
