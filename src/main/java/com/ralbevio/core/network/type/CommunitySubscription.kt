/*
 * No fields; the companion exposes an n0_2 from "CommunitySubscription" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CommunitySubscription(
  
) {
  companion object {
    val type: n0_2 = n0_2("CommunitySubscription", emptyList(), emptyList(), emptyList())
  }
}
