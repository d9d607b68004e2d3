package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only ssoID is required; date of birth comes as three separate strings.
 */
data class SSOInfoInput(
  val ssoID: String,
  val identityProviderID: s0<String?> = q0_2,
  val firstName: s0<String?> = q0_2,
  val lastName: s0<String?> = q0_2,
  val dobDay: s0<Int?> = q0_2,
  val dobMonth: s0<Int?> = q0_2,
  val dobYear: s0<Int?> = q0_2,
  val ssLast4: s0<String?> = q0_2,
  val employeeID: s0<String?> = q0_2,
)
