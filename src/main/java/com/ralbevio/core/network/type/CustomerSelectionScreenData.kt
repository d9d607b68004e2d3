package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only skip lacks a default, so every construction must pass it.
 */
data class CustomerSelectionScreenData(
  @Deprecated(message = "No longer supported")
  val customerID: s0<String?> = q0_2.a,
  val selection: s0<CustomerSelectionInput?> = q0_2.a,
  val skip: Boolean,
  val skipType: s0<CustomerSelectionSkipType?> = q0_2.a,
)
