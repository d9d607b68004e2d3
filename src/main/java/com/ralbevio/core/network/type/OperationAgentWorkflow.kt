/*
 * Holds one shared n0_2 value named "OperationAgentWorkflow", which OperationOperation lists as a
 * member.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OperationAgentWorkflow {
  public companion object {
    public val type: n0_2 = n0_2("OperationAgentWorkflow",
        emptyList(), emptyList(), emptyList())
  }
}
