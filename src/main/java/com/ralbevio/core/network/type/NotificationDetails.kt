/*
 * Holds one "NotificationDetails" n0_2 value with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NotificationDetails {
  companion object {
    val type: n0_2 = n0_2("NotificationDetails", emptyList(),
        emptyList(), emptyList())
  }
}
