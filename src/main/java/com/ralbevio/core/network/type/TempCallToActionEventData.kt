/*
 * Provides one companion n0_2 value named "TempCallToActionEventData"; instances of the class
 * carry nothing.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class TempCallToActionEventData {
  public companion object {
    /**
     * Apart from the name, each argument is an empty list.
     */
    public val type: n0_2 = n0_2(
        "TempCallToActionEventData",
        listOf(
        ),
        emptyList(),
        emptyList(),
    )
  }
}
