/*
 * Holds one shared n0_2 value named "OpenEnrollmentChecklist", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OpenEnrollmentChecklist {
  public companion object {
    public val type: n0_2 = n0_2("OpenEnrollmentChecklist",
        emptyList(), emptyList(), emptyList())
  }
}
