/*
 * Publishes one shared type value, built once from the name "PersonSearchAccount" and three empty
 * lists, with no instance state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class PersonSearchAccount {
  public companion object {
    public val type: n0_2 = n0_2(
      "PersonSearchAccount",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
