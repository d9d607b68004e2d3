/*
 * Declares a companion-held type descriptor named ClaimProvider, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClaimProvider {
  companion object {
    val type: n0_2 = n0_2("ClaimProvider", emptyList(),
        emptyList(), emptyList())
  }
}
