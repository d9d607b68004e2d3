package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * The only field defaults to Optional.Absent, so a no-argument instance is valid.
 */
data class GetCareDeliveryVisitsInput(
  val visitId: Optional<String> = Optional.Absent,
)
