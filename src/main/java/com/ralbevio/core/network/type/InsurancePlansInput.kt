package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only customerId is required; every other field defaults to Optional.Absent.
 */
data class InsurancePlansInput(
  val customerId: Int,
  val expiresAfterDate: Optional<Any?> = Optional.Absent,
  val patientPostalCode: Optional<String?> = Optional.Absent,
  val patientRegion: Optional<String?> = Optional.Absent,
  val planIds: Optional<List<String?>?> = Optional.Absent,
  val planYearContext: Optional<PlanYearContextEnum?> = Optional.Absent,
  val slugs: Optional<List<String?>?> = Optional.Absent,
  val startsBeforeDate: Optional<Any?> = Optional.Absent,
)
