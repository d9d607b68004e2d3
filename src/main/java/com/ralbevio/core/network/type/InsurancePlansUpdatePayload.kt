/*
 * Exposes a companion type value named InsurancePlansUpdatePayload, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlansUpdatePayload {
  companion object {
    val type: n0_2 = n0_2(
      "InsurancePlansUpdatePayload",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
