package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so MembersQuery() compiles with no arguments.
 */
@StabilityInferred(parameters = 0)
data class MembersQuery(
  val cellPhone: s0<String?> = q0_2,
  val dob: s0<Any?> = q0_2,
  val email: s0<String?> = q0_2,
  val firstName: s0<String?> = q0_2,
  val lastName: s0<String?> = q0_2,
  val ssnLast4: s0<String?> = q0_2
)
