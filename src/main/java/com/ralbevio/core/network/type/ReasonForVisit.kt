/*
 * Companion holds one n0_2 value named "ReasonForVisit", made from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReasonForVisit {
  companion object {
    val type: n0_2 = n0_2("ReasonForVisit",
        emptyList(), emptyList(), emptyList())
  }
}
