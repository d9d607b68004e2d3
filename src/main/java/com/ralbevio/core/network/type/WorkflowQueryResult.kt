/*
 * Keeps one companion n0_2 value, named WorkflowQueryResult, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class WorkflowQueryResult {
  public companion object {
    public val type: n0_2 = n0_2(
        "WorkflowQueryResult",
        listOf(),
        listOf(),
        listOf(),
    )
  }
}
