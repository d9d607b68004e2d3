/*
 * Supplies a single descriptor for the conversation metadata update result, reached through the
 * companion rather than through an instance.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

/**
 * Return type for conversation metadata update mutations.
 */
@StabilityInferred(parameters = 1)
class UpdateConversationMetadataPayload {
  companion object {
    /**
     * The string passed in is the class's own name, followed by three empty lists.
     */
    val type: n0_2 = n0_2(
      "UpdateConversationMetadataPayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
