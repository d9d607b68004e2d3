/*
 * Carries no per-instance state; the companion type value holds the name string and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RoomDetails() {
  public companion object {
    public val type: n0_2 = n0_2("RoomDetails", emptyList(), emptyList(), emptyList())

  }

}
