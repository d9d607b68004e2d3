package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * includeRelated defaults to q0_2.a, so the filter can be built with no arguments.
 */
public data class ClaimsAdvocacyDeliveryFilter(
  public val includeRelated: s0<Boolean> = q0_2.a
)
