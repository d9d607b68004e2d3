package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The three String ids are required; the remaining fields default to q0_2.a.
 */
data class UserInputHealthCardInput(
  val accountId: String,
  val insuranceGroupId: String,
  val insuranceMemberId: String,
  val payerId: s0<String?> = q0_2.a,
  val verificationFields: s0<List<VerificationFieldValueInput?>?> = q0_2.a,
  val plan_number: s0<String?> = q0_2.a,
)
