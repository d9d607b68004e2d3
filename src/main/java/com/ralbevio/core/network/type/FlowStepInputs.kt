/*
 * Declares the Apollo union type "FlowStepInputs", whose members are the type values of
 * ReasonForVisitInputs, SymptomsListInputs and TerminateFlowInputs.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class FlowStepInputs {
  public companion object {
    public val type: UnionType = UnionType(
      "FlowStepInputs",
      ReasonForVisitInputs.type,
      SymptomsListInputs.type,
      TerminateFlowInputs.type
    )
  }
}
