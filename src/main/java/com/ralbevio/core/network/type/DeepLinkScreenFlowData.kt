/*
 * Exposes only an n0_2 for "DeepLinkScreenFlowData", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class DeepLinkScreenFlowData {
  public companion object {
    public val type: n0_2 = n0_2("DeepLinkScreenFlowData", listOf(),
        listOf(), listOf())
  }
}
