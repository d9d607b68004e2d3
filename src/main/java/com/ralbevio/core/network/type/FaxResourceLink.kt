package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Equality covers type and id; an UNKNOWN__ type is still accepted.
 */
@StabilityInferred(parameters = 1)
data class FaxResourceLink(
  /**
   * Type of the linked resource.
   */
  val type: FaxResourceType,
  /**
   * ID of the linked resource.
   */
  val id: String,
)
