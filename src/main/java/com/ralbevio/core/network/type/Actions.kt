/*
 * Exposes one shared type value named Actions, built from three empty lists.
 */
package com.ralbevio.core.network.type

class Actions {
  companion object {
    val type: l2.n0_2 = l2.n0_2("Actions", emptyList(), emptyList(), emptyList())
  }
}
