/*
 * Carries just a companion type value: name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalDocument() {
  companion object {
    val type: n0_2 = n0_2(
      "ClinicalDocument",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
