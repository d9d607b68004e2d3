/*
 * Fieldless class whose companion type is an n0_2 named after it, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CommunitiesFeatures(
  
) {
  companion object {
    val type: n0_2 = n0_2("CommunitiesFeatures", emptyList(), emptyList(), emptyList())
  }
}
