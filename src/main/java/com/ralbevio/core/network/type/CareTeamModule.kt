/*
 * Exposes one companion-level n0_2 value named "CareTeamModule", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareTeamModule {
  companion object {
    val type: n0_2 = n0_2(
      "CareTeamModule",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
