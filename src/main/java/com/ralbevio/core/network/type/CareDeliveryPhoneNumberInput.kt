package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Defaults to Optional.Absent, so a bare constructor leaves phoneNumber absent, not null.
 */
data class CareDeliveryPhoneNumberInput(
  val phoneNumber: Optional<String?> = Optional.Absent
)
