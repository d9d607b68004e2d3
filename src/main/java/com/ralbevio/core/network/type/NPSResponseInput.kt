package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only rating must be given; call falls back to q0_2 when omitted.
 */
public data class NPSResponseInput(
  public val rating: Int,
  public val call: s0<NPSCallInput?> = q0_2,
)
