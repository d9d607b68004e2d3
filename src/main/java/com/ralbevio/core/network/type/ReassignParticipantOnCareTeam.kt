/*
 * Companion holds a single n0_2 value named "ReassignParticipantOnCareTeam", built from three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReassignParticipantOnCareTeam {
  companion object {
    val type: n0_2 =
        n0_2("ReassignParticipantOnCareTeam", emptyList(), emptyList(),
        emptyList())
  }
}
