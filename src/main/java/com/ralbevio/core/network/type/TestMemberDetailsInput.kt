package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field has a default, so TestMemberDetailsInput() compiles with no arguments. Set fields by
 * name, because positional order is easy to misalign.
 */
@StabilityInferred(parameters = 0)
data class TestMemberDetailsInput(
  val firstName: s0<String?> = q0_2,
  val lastName: s0<String?> = q0_2,
  val dateOfBirth: s0<String?> = q0_2,
  val email: s0<String?> = q0_2,
  val phone: s0<String?> = q0_2,
  val ss4: s0<String?> = q0_2,
  val ssn: s0<String?> = q0_2,
  val address: s0<AddressInput?> = q0_2,
  val populations: s0<List<TestPopulationInput?>> = q0_2,
)
