package com.ralbevio.core.network.type

import l2.u0_2

public class FlowStepInputs {
  public companion object {
    /**
     * The three input types are listed in the same order as the FlowStep constants.
     */
    public val type: u0_2 = u0_2(
      "FlowStepInputs",
      ReasonForVisitInputs.type,
      SymptomsListInputs.type,
      TerminateFlowInputs.type
    )
  }
}
