/*
 * Holds one shared descriptor named EmailNotificationResponse, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EmailNotificationResponse {
  companion object {
    val type: n0_2 = n0_2("EmailNotificationResponse",
      emptyList(),
      emptyList(),
      emptyList())
  }
}
