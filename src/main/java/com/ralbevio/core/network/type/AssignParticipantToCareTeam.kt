/*
 * Holds one shared n0_2 named AssignParticipantToCareTeam, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AssignParticipantToCareTeam {
  companion object {
    val type: n0_2 = n0_2(
      "AssignParticipantToCareTeam",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
