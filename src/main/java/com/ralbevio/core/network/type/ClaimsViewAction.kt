/*
 * The class has just a companion n0_2 holding "ClaimsViewAction" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ClaimsViewAction {
  public companion object {
    public val type: n0_2 = n0_2(
        "ClaimsViewAction", emptyList(), emptyList(),
        emptyList())
  }
}
