/*
 * Declares a companion-held type descriptor named ClaimsAdvocacyDelivery, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClaimsAdvocacyDelivery {
  companion object {
    val type: n0_2 = n0_2("ClaimsAdvocacyDelivery", emptyList(),
        emptyList(), emptyList())
  }
}
