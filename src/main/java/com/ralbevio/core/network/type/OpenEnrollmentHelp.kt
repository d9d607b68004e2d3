/*
 * Holds one shared n0_2 value named "OpenEnrollmentHelp", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OpenEnrollmentHelp {
  public companion object {
    public val type: n0_2 = n0_2("OpenEnrollmentHelp", emptyList(),
        emptyList(), emptyList())
  }
}
