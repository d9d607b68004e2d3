package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * The input object sent when someone is calling the
 * `updateCustomer` mutation
 */
@StabilityInferred(parameters = 0)
data class UpdateCustomerInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val customer: CustomerTypeInput,
)
