/*
 * Declares no fields; its companion holds a descriptor from the name string and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A GraphQL response type.
 */
public class HUBDeleteChatSesionFromHubCaseResponse {
  public companion object {
    public val type: n0_2 = n0_2(
      "HUBDeleteChatSesionFromHubCaseResponse",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
