/*
 * Gives the `updateCaseResource` result one shared descriptor and no instance state of its own.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

/**
 * Return type for `updateCaseResource` mutations.
 */
@StabilityInferred(parameters = 1)
class UpdateCaseResourcePayload {
  companion object {
    /**
     * The descriptor is built once, from the type name and three empty lists.
     */
    val type: n0_2 = n0_2(
      "UpdateCaseResourcePayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
