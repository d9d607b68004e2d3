/*
 * Publishes one shared n0_2 descriptor named SbdTextAnswer whose second list holds SbdAnswer.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SbdTextAnswer {
  companion object {
    val type: n0_2 = n0_2(
        "SbdTextAnswer",
        listOf(),
        listOf(SbdAnswer.type),
        listOf()
    )
  }
}
