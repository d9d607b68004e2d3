/*
 * Exposes a companion `type` built with n0_2 from the name "ExternalPractitioner".
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ExternalPractitioner {
  companion object {
    public val type: n0_2 = n0_2("ExternalPractitioner",
        emptyList(), emptyList(), emptyList())
  }
}
