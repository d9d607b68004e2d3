/*
 * Holds a companion type value built from name and empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalLabOrder() {
  companion object {
    val type: n0_2 = n0_2(
      "ClinicalLabOrder",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
