package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so UpdateInput() with no arguments is valid.
 * errandResources elements are untyped and may be null.
 */
data class UpdateInput(
  val allDay: Optional<Boolean> = Optional.Absent,
  val claimerId: Optional<String> = Optional.Absent,
  val errandResources: Optional<List<DoctorSelectionInput?>?> = Optional.Absent,
  val kind: Optional<String> = Optional.Absent,
  val scheduledFor: Optional<Any?> = Optional.Absent,
  val statusCode: Optional<String?> = Optional.Absent,
  val summary: Optional<String> = Optional.Absent,
)
