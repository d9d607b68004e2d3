/*
 * Holds one shared n0_2 value, built from the type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ListExpertPractitionersOutput {
  companion object {
    val type: n0_2 =
        n0_2(
            "ListExpertPractitionersOutput",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
