/*
 * Only a companion type value, from the name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalDocumentsConnection() {
  companion object {
    val type: n0_2 = n0_2(
      "ClinicalDocumentsConnection",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
