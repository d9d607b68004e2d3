/*
 * Practitioner query input whose qualification filter defaults to Optional.Absent, not false.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class PractitionersInput(
  val onlyWithQualifications: Optional<Boolean> = Optional.Absent,
)
