/*
 * Holds one "NotificationChannelSetting" n0_2 value with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NotificationChannelSetting {
  companion object {
    val type: n0_2 = n0_2("NotificationChannelSetting", emptyList(),
        emptyList(), emptyList())
  }
}
