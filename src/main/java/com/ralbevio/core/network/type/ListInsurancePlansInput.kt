package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * All four fields default to Optional.Absent, so any subset may be passed.
 */
data class ListInsurancePlansInput(
  val populationId: Optional<String?> = Optional.Absent,
  val insurancePlanIds: Optional<List<String>?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
  val pageToken: Optional<String?> = Optional.Absent,
)
