/*
 * Holds one shared n0_2 value named "OpenEnrollmentCurrentProviders", built from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OpenEnrollmentCurrentProviders {
  public companion object {
    public val type: n0_2 = n0_2("OpenEnrollmentCurrentProviders",
        emptyList(), emptyList(), emptyList())
  }
}
