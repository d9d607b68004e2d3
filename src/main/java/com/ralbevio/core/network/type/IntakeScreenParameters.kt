/*
 * Holds only a type descriptor: n0_2 given the name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class IntakeScreenParameters {

  companion object {
    val type: n0_2 = n0_2(
      "IntakeScreenParameters",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
