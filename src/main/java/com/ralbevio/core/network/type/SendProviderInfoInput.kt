package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * email and providerUid have no defaults and must always be passed; the rest default to q0_2.
 */
data class SendProviderInfoInput(
  val accountId: s0<String> = q0_2,
  val addressUid: s0<String> = q0_2,
  val clientMutationId: s0<String?> = q0_2,
  val email: String,
  val providerUid: String,
  val selectedInsurancePlanSlug: s0<String> = q0_2,
)
