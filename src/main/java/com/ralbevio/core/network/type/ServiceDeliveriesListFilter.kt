package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * memberFilter is the only argument without a default, so every caller must supply it; it may
 * still be an empty list.
 */
data class ServiceDeliveriesListFilter(
  val includeClosed: s0<Boolean?> = q0_2.a,
  val memberFilter: List<String>,
  val includeServiceIds: s0<List<String>?> = q0_2.a
)
