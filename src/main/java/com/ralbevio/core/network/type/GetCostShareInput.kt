package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only id must be given; serviceDeliveryId falls back to q0_2.a when omitted.
 */
@StabilityInferred(parameters = 0)
data class GetCostShareInput(
  val id: String,
  val serviceDeliveryId: s0<String?> = q0_2.a
)
