package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Absent by default, so the field is left out of the request unless set, which differs from
 * sending false.
 */
data class PractitionersInput(
  val onlyWithQualifications: OptionalInput<Boolean> = AbsentOptional,
)
