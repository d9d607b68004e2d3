/*
 * Holds one required urn string as an immutable data-class input.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(1)
data class StartFollowUpInput(
  val urn: String
)
