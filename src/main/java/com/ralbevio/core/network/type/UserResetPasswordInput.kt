package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so a caller sets only the fields it needs.
 */
data class UserResetPasswordInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val email: s0<String?> = q0_2.a,
  val fhirPatientId: s0<String?> = q0_2.a,
  val id: s0<String?> = q0_2.a,
)
