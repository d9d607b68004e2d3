package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * providerId and location default to Optional.Absent; the other four are required.
 */
data class CareDeliveryHoldInput(
  val appointmentLength: Int,
  val appointmentTime: Any,
  val providerId: Optional<String?> = Optional.Absent,
  val providerType: CareDeliveryProviderType,
  val memberId: String,
  val location: Optional<CareDeliveryHoldLocation?> = Optional.Absent,
)
