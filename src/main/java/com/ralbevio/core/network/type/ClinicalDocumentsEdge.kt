/*
 * Exposes a companion type value: this name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalDocumentsEdge() {
  companion object {
    val type: n0_2 = n0_2(
      "ClinicalDocumentsEdge",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
