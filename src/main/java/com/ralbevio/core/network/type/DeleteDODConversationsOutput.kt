/*
 * Exposes one shared type value built from its own name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DeleteDODConversationsOutput {
  companion object {
    val type: n0_2 = n0_2(
      "DeleteDODConversationsOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
