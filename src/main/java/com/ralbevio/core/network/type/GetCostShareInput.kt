package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only id must be given; serviceDeliveryId falls back to Optional.Absent when omitted.
 */
@StabilityInferred(parameters = 0)
data class GetCostShareInput(
  val id: String,
  val serviceDeliveryId: Optional<String?> = Optional.Absent
)
