/*
 * Holds one "NotificationMetadata" n0_2 value with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NotificationMetadata {
  companion object {
    val type: n0_2 = n0_2("NotificationMetadata", emptyList(),
        emptyList(), emptyList())
  }
}
