package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Equality covers both fields; id is not checked for empty or blank values.
 */
@StabilityInferred(parameters = 1)
data class FaxDocumentAuthor(
  /**
   * Type of the author entity.
   */
  val type: FaxDocumentEntityType,
  /**
   * ID of the author entity
   */
  val id: String,
)
