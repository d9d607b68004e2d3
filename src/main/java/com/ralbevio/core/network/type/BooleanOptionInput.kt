package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Constructing with no arguments leaves value at its q0_2.a default.
 */
data class BooleanOptionInput(
  val value: s0<Boolean> = q0_2.a,
)
