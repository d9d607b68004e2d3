/*
 * Holds one n0_2 named "PMChatResponse"; its second list contains AgentResponse.type, and the
 * other two lists are empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PMChatResponse {
  companion object {
    val type: n0_2 = run {
      val interfaces = listOf(AgentResponse.type)
      n0_2(
          "PMChatResponse",
          emptyList(),
          interfaces,
          emptyList(),
      )
    }
  }
}
