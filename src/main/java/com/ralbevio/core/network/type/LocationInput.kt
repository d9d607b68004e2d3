package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field can be explicitly null, which differs from leaving it Optional.Absent.
 */
data class LocationInput(
  val city: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val region: Optional<String?> = Optional.Absent,
  val streetAddressLine1: Optional<String?> = Optional.Absent,
)
