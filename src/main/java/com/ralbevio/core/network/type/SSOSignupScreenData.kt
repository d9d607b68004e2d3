package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only auth0ID has no default, so every caller must always supply it.
 */
data class SSOSignupScreenData(
  val email: s0<String?> = q0_2.a,
  val auth0ID: String,
  val accountID: s0<String?> = q0_2.a
)
