/*
 * Keeps one companion-held n0_2 value made from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ListInsurancePlansResponse {
  companion object {
    val type: n0_2 =
        n0_2(
            "ListInsurancePlansResponse",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
