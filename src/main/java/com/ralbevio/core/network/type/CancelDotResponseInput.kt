/*
 * Carries one required channel ID, with no defaults or optional fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CancelDotResponseInput(
  val channelID: String,
)
