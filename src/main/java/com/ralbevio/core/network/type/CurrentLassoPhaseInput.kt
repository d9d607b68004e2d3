package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so an instance can be built without arguments.
 */
data class CurrentLassoPhaseInput(
  val iosAppVersion: s0<String?> = q0_2.a,
  val androidAppVersion: s0<String?> = q0_2.a,
  val populationId: s0<String?> = q0_2.a,
  val deviceID: s0<String?> = q0_2.a,
  val accountID: s0<String?> = q0_2.a
)
