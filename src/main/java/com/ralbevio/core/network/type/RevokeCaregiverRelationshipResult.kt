/*
 * Holds no instance data; its companion type value is built from the name string and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RevokeCaregiverRelationshipResult() {
  public companion object {
    public val type: n0_2 = n0_2("RevokeCaregiverRelationshipResult", emptyList(), emptyList(), emptyList())

  }

}
