package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so UpdateInput() with no arguments is valid.
 * errandResources elements are untyped and may be null.
 */
data class UpdateInput(
  val allDay: OptionalInput<Boolean> = AbsentOptional,
  val claimerId: OptionalInput<String> = AbsentOptional,
  val errandResources: OptionalInput<List<DoctorSelectionInput?>?> = AbsentOptional,
  val kind: OptionalInput<String> = AbsentOptional,
  val scheduledFor: OptionalInput<Any?> = AbsentOptional,
  val statusCode: OptionalInput<String?> = AbsentOptional,
  val summary: OptionalInput<String> = AbsentOptional,
)
