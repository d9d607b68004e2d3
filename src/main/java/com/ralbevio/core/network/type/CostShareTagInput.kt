/*
 * Pairs one CostShareTagType with an ordered list of key-value tag data entries.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CostShareTagInput(
  val tag: CostShareTagType,
  val tagData: List<CostShareTagDataInput>
)
