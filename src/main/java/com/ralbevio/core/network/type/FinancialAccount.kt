/*
 * Shares one n0_2 value, built from the name "FinancialAccount" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class FinancialAccount {
  public companion object {
    public val type: n0_2 = n0_2(
      "FinancialAccount",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
