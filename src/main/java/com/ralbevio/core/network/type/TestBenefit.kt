/*
 * Holds one shared n0_2 value named TestBenefit, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TestBenefit {
  companion object {
    val type: n0_2 = n0_2(
      "TestBenefit",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
