/*
 * Holds one shared type descriptor named ResetProcessToPxTaskResponse, built from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ResetProcessToPxTaskResponse {
  public companion object {
    public val type: n0_2 = n0_2(
        "ResetProcessToPxTaskResponse",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
