/*
 * Exposes one shared type value named Action, built from three empty lists.
 */
package com.ralbevio.core.network.type

class Action {
  companion object {
    val type: l2.n0_2 = l2.n0_2("Action", emptyList(), emptyList(), emptyList())
  }
}
