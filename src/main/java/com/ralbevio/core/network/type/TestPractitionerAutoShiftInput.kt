/*
 * Holds three optional settings, each defaulting to Optional.Absent, so any setting left unset is
 * omitted from the input.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class TestPractitionerAutoShiftInput(
  val disabled: Optional<Boolean?> = Optional.Absent,
  val duration: Optional<String?> = Optional.Absent,
  val patientType: Optional<Int?> = Optional.Absent,
)
