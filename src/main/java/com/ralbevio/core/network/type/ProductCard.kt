package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only slug is required; userId defaults and its String may be null.
 */
data class ProductCard(
  val slug: String,
  val userId: s0<String?> = q0_2.a,
)
