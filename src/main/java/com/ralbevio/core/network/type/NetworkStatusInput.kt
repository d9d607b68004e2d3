/*
 * Carries the arguments for a network status lookup. providerUid is required, and every other
 * field defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class NetworkStatusInput(
  val patientPostalCode: Optional<String?> = Optional.Absent,
  val patientRegion: Optional<String?> = Optional.Absent,
  val planYearContext: Optional<PlanYearContextEnum?> = Optional.Absent,
  val providerUid: String,
)
