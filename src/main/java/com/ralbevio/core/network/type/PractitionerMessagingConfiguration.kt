/*
 * Carries just a companion n0_2 built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PractitionerMessagingConfiguration {
  companion object {
    val type: n0_2 = n0_2(
      "PractitionerMessagingConfiguration",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
