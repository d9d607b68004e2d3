package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Input for createCustomer mutation
 */
@StabilityInferred(parameters = 0)
data class CreateCustomerInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val customer: CustomerTypeInput,
)
