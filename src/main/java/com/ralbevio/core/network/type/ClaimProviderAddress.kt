/*
 * Declares a companion-held type descriptor named ClaimProviderAddress, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClaimProviderAddress {
  companion object {
    val type: n0_2 = n0_2("ClaimProviderAddress", emptyList(),
        emptyList(), emptyList())
  }
}
