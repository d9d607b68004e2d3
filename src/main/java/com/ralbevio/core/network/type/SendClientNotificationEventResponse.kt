/*
 * Holds one companion type value, made from the name "SendClientNotificationEventResponse" and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SendClientNotificationEventResponse {
  companion object {
    val type: n0_2 =
      n0_2(
        "SendClientNotificationEventResponse",
        listOf(),
        listOf(),
        listOf(),
      )
  }
}
