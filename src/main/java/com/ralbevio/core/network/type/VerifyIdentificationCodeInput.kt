package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input for verifying an identification code
 */
data class VerifyIdentificationCodeInput(
  val clientMutationId: s0<String?> = q0_2,
  val token: String,
)
