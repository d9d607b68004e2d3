package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Member info
 */
@StabilityInferred(parameters = 0)
data class MemberInfo(
  val ID: s0<String?> = q0_2.a,
  val name: s0<String?> = q0_2.a,
  val dob: s0<String?> = q0_2.a,
  val address: s0<String?> = q0_2.a,
  val city: s0<String?> = q0_2.a,
  val state: s0<String?> = q0_2.a,
  val zip: s0<String?> = q0_2.a
)
