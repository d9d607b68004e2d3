/*
 * Holds no instance data; its companion keeps a single type value named after the class.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DeleteEMODocumentOutput {
  companion object {
    val type: n0_2 = n0_2(
      "DeleteEMODocumentOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
