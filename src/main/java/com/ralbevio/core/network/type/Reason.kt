/*
 * Companion holds a single n0_2 value named "Reason", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Reason {
  companion object {
    val type: n0_2 = n0_2("Reason", emptyList(),
        emptyList(), emptyList())
  }
}
