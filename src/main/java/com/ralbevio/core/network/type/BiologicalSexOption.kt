package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * value may be omitted and then takes q0_2.a.
 */
data class BiologicalSexOption(
  val `value`: s0<BiologicalSex?> = q0_2.a,
)
