/*
 * Exposes one shared type value named AccumulatorSummary, built from three empty lists.
 */
package com.ralbevio.core.network.type

class AccumulatorSummary {
  companion object {
    val type: l2.n0_2 = l2.n0_2("AccumulatorSummary", emptyList(), emptyList(), emptyList())
  }
}
