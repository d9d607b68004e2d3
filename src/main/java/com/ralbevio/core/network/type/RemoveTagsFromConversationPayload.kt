/*
 * Keeps no instance state; its companion exposes one shared type constant, built once from the
 * name "RemoveTagsFromConversationPayload" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RemoveTagsFromConversationPayload {
  public companion object {
    public val type: n0_2 = n0_2(
      "RemoveTagsFromConversationPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
