package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * lastUpdatedAt defaults to q0_2.a, so this ordering can be built with no arguments.
 */
public data class ClaimsAdvocacyDeliveryOrdering(
  public val lastUpdatedAt: s0<ClaimsConnectionOrdering> = q0_2.a
)
