/*
 * Exposes a companion `type` built with n0_2 from the name "ExternalProviderLocation".
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ExternalProviderLocation {
  companion object {
    public val type: n0_2 = n0_2("ExternalProviderLocation",
        emptyList(), emptyList(), emptyList())
  }
}
