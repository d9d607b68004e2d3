package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so a no-argument constructor call compiles.
 */
@StabilityInferred(parameters = 0)
public data class ReviewOfSystemsInput(
  public val symptoms: s0<List<SymptomsInput?>?> = q0_2.a,
  public val version: s0<Int?> = q0_2.a,
)
