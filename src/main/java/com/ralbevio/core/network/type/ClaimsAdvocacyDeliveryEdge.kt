/*
 * Declares a companion-held type descriptor named ClaimsAdvocacyDeliveryEdge, built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClaimsAdvocacyDeliveryEdge {
  companion object {
    val type: n0_2 = n0_2("ClaimsAdvocacyDeliveryEdge",
        emptyList(), emptyList(), emptyList())
  }
}
