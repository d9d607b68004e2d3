package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * raceEthnicities and preferNotToSay must be given; selfDescribed defaults to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class RaceEthnicityInfoInput(
  val raceEthnicities: List<RaceEthnicity>,
  val selfDescribed: Optional<String?> = Optional.Absent,
  val preferNotToSay: Boolean,
)
