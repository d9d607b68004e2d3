/*
 * Exposes one shared descriptor for the `updateCheckInfo` result, while the class itself carries
 * no fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

/**
 * Return type for `updateCheckInfo` mutations.
 */
@StabilityInferred(parameters = 1)
class UpdateCheckInfoOutput {
  companion object {
    /**
     * Has the same name-plus-three-empty-lists shape as the other result descriptors here.
     */
    val type: n0_2 = n0_2(
      "UpdateCheckInfoOutput",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
