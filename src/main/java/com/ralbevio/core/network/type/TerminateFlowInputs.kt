/*
 * Holds one shared n0_2 value named TerminateFlowInputs, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TerminateFlowInputs {
  companion object {
    val type: n0_2 = n0_2(
      "TerminateFlowInputs",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
