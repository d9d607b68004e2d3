/*
 * Companion holds one n0_2 value named "ReasonForVisitInputs", made from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReasonForVisitInputs {
  companion object {
    val type: n0_2 = n0_2("ReasonForVisitInputs",
        emptyList(), emptyList(), emptyList())
  }
}
