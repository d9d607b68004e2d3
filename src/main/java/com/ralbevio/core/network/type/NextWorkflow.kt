/*
 * Exposes a single companion n0_2 value named "NextWorkflow", with all three lists empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NextWorkflow {
  companion object {
    val type: n0_2 = n0_2("NextWorkflow", emptyList(), emptyList(), emptyList())
  }
}
