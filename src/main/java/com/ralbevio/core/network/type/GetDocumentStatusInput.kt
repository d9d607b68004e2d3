/*
 * Carries one required envelopeID string; it has no default, so every caller must pass it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class GetDocumentStatusInput(
  val envelopeID: String
)
