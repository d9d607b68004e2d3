/*
 * Holds one shared n0_2 value named "OpenEnrollmentPlanDetailsCategory", built from three empty
 * lists each time.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OpenEnrollmentPlanDetailsCategory {
  public companion object {
    public val type: n0_2 = n0_2("OpenEnrollmentPlanDetailsCategory",
        emptyList(), emptyList(), emptyList())
  }
}
