/*
 * Exposes a single type value built from this name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HomeScreenUpcomingVisit {
  companion object {
    val type: n0_2 = n0_2(
      "HomeScreenUpcomingVisit",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
