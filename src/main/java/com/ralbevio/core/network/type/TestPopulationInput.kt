package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * No defaults here, unlike the Optional inputs: all three values are required. benefits may be empty but
 * holds no nulls.
 */
@StabilityInferred(parameters = 0)
data class TestPopulationInput(
  val name: String,
  val customerId: String,
  val benefits: List<TestBenefitInput>
)
