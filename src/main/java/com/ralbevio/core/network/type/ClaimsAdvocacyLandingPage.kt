/*
 * The class carries only a companion n0_2 built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ClaimsAdvocacyLandingPage {
  public companion object {
    public val type: n0_2 = n0_2(
        "ClaimsAdvocacyLandingPage", emptyList(), emptyList(),
        emptyList())
  }
}
