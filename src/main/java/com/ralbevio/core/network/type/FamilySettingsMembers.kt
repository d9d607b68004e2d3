/*
 * Holds only a companion n0_2 value named "FamilySettingsMembers", built from three empty lists;
 * the class has no members.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class FamilySettingsMembers {
  companion object {
    val type: n0_2 = n0_2(
      "FamilySettingsMembers",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
