package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.q0_2
import l2.s0

/**
 * Only subjectIdentifierType has a default; the other three must be passed.
 */
@StabilityInferred(parameters = 0)
data class AbilityQuery(
  val abilityName: String,
  val subjectIdentifier: String,
  val subjectIdentifierType: s0<String?> = q0_2.a,
  val subjectType: String,
)
