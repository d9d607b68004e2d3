package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The value is typed Any?, so any kind of value fits here.
 */
data class DateOption(
  val `value`: s0<Any?> = q0_2.a
)
