package com.ralbevio.core.network.type

import l2.u0_2

public class OperationOperation {
  public companion object {
    /**
     * Reading both workflow types makes their companions initialise before this value is built.
     */
    public val type: u0_2 = u0_2("OperationOperation",
        OperationTemporalWorkflow.type, OperationAgentWorkflow.type)
  }
}
