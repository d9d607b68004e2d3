/*
 * Carries one required id string; it has no default, so every caller must pass it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class GetKnowledgeDocumentInput(
  val id: String
)
