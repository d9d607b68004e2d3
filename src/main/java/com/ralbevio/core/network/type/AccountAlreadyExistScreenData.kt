package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so an instance can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class AccountAlreadyExistScreenData(
  val accountID: s0<String?> = q0_2.a,
  val auth0ID: s0<String?> = q0_2.a,
  val recoveryAttempt: s0<AccountRecoveryInput?> = q0_2.a,
)
