package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * All three fields default, so an empty constructor call is valid. Equality compares every field.
 */
@StabilityInferred(parameters = 0)
data class TestPractitionerAutoShiftInput(
  val disabled: s0<Boolean?> = q0_2,
  val duration: s0<String?> = q0_2,
  val patientType: s0<Int?> = q0_2,
)
