/*
 * Holds the "NotificationRuntimeError" n0_2 value, which is one member of the NotificationError
 * union.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NotificationRuntimeError {
  companion object {
    val type: n0_2 = n0_2("NotificationRuntimeError", emptyList(),
        emptyList(), emptyList())
  }
}
