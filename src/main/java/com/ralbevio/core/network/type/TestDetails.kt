/*
 * Holds one shared n0_2 value named TestDetails, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TestDetails {
  companion object {
    val type: n0_2 = n0_2(
      "TestDetails",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
