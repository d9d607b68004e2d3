/*
 * Immutable string key and string value pair with value-based equality.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CostShareTagDataInput(
  val key: String,
  val value: String
)
