/*
 * Holds one companion value: an n0_2 carrying the class name
 * "CarePlanFormCompleteScreenParameters" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CarePlanFormCompleteScreenParameters {
  companion object {
    val type: n0_2 = n0_2(
        "CarePlanFormCompleteScreenParameters",
        listOf(),
        listOf(),
        listOf()
    )

  }
}
