package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both arguments have defaults, so ServiceDeliveryFilter() is a valid call.
 */
data class ServiceDeliveryFilter(
  val includeClosed: s0<Boolean?> = q0_2.a,
  val healthcareServices: s0<List<String>?> = q0_2.a
)
