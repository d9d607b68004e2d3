/*
 * Exposes one n0_2 value named CaseDemo, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CaseDemo {
  companion object {
    val type: n0_2 = n0_2(
      "CaseDemo",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
