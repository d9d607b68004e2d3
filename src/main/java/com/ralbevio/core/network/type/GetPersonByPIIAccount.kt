/*
 * Holds one shared n0_2 value, built from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class GetPersonByPIIAccount {
  companion object {
    val type: n0_2 = n0_2(
      "GetPersonByPIIAccount",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
