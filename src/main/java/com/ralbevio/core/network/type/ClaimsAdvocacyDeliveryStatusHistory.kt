/*
 * The class holds one companion value, an n0_2 built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ClaimsAdvocacyDeliveryStatusHistory {
  public companion object {
    public val type: n0_2 = n0_2(
        "ClaimsAdvocacyDeliveryStatusHistory", emptyList(),
        emptyList(), emptyList())
  }
}
