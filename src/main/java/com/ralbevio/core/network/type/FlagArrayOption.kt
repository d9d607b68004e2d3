package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * When value is omitted, it defaults to q0_2.a.
 */
public data class FlagArrayOption(
  public val `value`: s0<Boolean> = q0_2.a,
)
