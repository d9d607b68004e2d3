package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * The input object sent when someone is calling the
 * `updateCustomer` mutation
 */
@StabilityInferred(parameters = 0)
data class UpdateCustomerInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val customer: CustomerTypeInput,
)
