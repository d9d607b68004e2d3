package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * clientMutationId alone has a default; customerId is a String here, unlike the Int in
 * InsurancePlansInput.
 */
data class InsurancePlansUpdateInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val customerId: String,
  val customerName: String,
  val insurancePlans: List<InsurancePlanUpdateInput>,
)
