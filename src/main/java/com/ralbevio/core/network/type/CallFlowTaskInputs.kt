/*
 * Declares a union type named CallFlowTaskInputs whose members are the UserLocationInputs and
 * CallStartInputs types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class CallFlowTaskInputs {
  public companion object {
    public val type: UnionType = UnionType(
      "CallFlowTaskInputs",
      UserLocationInputs.type,
      CallStartInputs.type,
    )
  }
}
