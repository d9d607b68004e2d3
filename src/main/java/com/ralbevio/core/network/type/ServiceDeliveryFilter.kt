/*
 * Input filter for service deliveries whose two fields default to Optional.Absent, so either may
 * be omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ServiceDeliveryFilter(
  val includeClosed: Optional<Boolean?> = Optional.Absent,
  val healthcareServices: Optional<List<String>?> = Optional.Absent
)
