package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Input object for creating a cost share
 */
@StabilityInferred(parameters = 0)
data class CreateCostShareInput(
  val creationContext: CreationContextCreateInput,
)
