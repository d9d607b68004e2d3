/*
 * Holds one shared n0_2 built from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ArchivedWizardSequenceType {
  companion object {
    val type: n0_2 = n0_2(
      "ArchivedWizardSequenceType",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
