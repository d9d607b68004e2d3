/*
 * Holds only a companion type value: its name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class EligiblePerson {
  public companion object {
    public val type: n0_2 = n0_2("EligiblePerson", emptyList(), emptyList(), emptyList())
  }
}
