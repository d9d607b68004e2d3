package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field has a default, so DatetimeOption() can be built with no arguments.
 */
data class DatetimeOption(
  public val `value`: s0<Any?> = q0_2
)
