/*
 * Exposes a companion `type` built with n0_2 from the name "ExternalProviderCredentialsType".
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ExternalProviderCredentialsType {
  companion object {
    public val type: n0_2 = n0_2("ExternalProviderCredentialsType",
        emptyList(), emptyList(), emptyList())
  }
}
