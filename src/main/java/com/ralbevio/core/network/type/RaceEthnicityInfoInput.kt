package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * raceEthnicities and preferNotToSay must be given; selfDescribed defaults to q0_2.
 */
@StabilityInferred(parameters = 0)
data class RaceEthnicityInfoInput(
  val raceEthnicities: List<RaceEthnicity>,
  val selfDescribed: s0<String?> = q0_2,
  val preferNotToSay: Boolean,
)
