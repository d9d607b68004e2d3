/*
 * Holds one shared n0_2 value named TestApplyJQTo271Result, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TestApplyJQTo271Result {
  companion object {
    val type: n0_2 = n0_2(
      "TestApplyJQTo271Result",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
