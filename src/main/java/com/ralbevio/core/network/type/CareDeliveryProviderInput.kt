package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both default to Optional.Absent, so either can be left unset independently.
 */
data class CareDeliveryProviderInput(
  val id: Optional<Any?> = Optional.Absent,
  val providerType: Optional<CareDeliveryProviderType?> = Optional.Absent,
)
