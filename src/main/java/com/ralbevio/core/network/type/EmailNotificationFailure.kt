/*
 * Holds only a companion type value: its name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class EmailNotificationFailure {
  public companion object {
    public val type: n0_2 = n0_2("EmailNotificationFailure", emptyList(), emptyList(), emptyList())
  }
}
