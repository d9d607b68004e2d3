package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so an instance can be built with no arguments.
 */
data class ErrandsResourceQueryInput(
  val resourceId: s0<String?> = q0_2.a,
  val resourceType: s0<String?> = q0_2.a,
)
