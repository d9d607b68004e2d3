/*
 * Builds the "NonPhysician" n0_2 value, placing Provider.type in its second list argument.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NonPhysician {
  companion object {
    val type: n0_2 = n0_2("NonPhysician", emptyList(),
        listOf(Provider.type), emptyList())
  }
}
