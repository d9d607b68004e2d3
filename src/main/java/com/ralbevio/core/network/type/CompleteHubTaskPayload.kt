/*
 * Fieldless; its companion type is an n0_2 of "CompleteHubTaskPayload" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CompleteHubTaskPayload(
  
) {
  companion object {
    val type: n0_2 = n0_2("CompleteHubTaskPayload", emptyList(), emptyList(), emptyList())
  }
}
