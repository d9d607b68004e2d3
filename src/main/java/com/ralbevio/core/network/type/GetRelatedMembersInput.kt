package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so the no-argument constructor compiles.
 */
data class GetRelatedMembersInput(
  val accountID: s0<String?> = q0_2.a,
  val healthcareServiceID: s0<String?> = q0_2.a,
  val includeLoggedInUser: s0<Boolean?> = q0_2.a,
  val hasVirtualBenefits: s0<Boolean?> = q0_2.a
)
