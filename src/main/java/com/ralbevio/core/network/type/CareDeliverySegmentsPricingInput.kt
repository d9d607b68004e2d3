package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only providerType is required; every other field defaults to Optional.Absent unless set.
 */
data class CareDeliverySegmentsPricingInput(
  val providerType: CareDeliveryProviderType,
  val serviceDate: Optional<Any?> = Optional.Absent,
  val isAppointment: Optional<Boolean?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val custodialUuid: Optional<Any?> = Optional.Absent,
  val memberUuid: Optional<Any?> = Optional.Absent,
  val kioskMode: Optional<Boolean?> = Optional.Absent,
  val visitReasonId: Optional<Int?> = Optional.Absent,
  val identifier: Optional<CareDeliverySegmentIdentifier?> = Optional.Absent,
)
