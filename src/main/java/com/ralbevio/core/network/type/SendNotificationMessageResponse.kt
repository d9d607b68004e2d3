/*
 * Holds one companion value, type, built once from the class name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class SendNotificationMessageResponse {
  public companion object {
    public val type: n0_2 = n0_2(
      "SendNotificationMessageResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
