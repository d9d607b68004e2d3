/*
 * Declares the GraphQL union OperationOperation, whose two members are the type values of
 * OperationTemporalWorkflow and OperationAgentWorkflow.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class OperationOperation {
  public companion object {
    public val type: UnionType = UnionType("OperationOperation",
        OperationTemporalWorkflow.type, OperationAgentWorkflow.type)
  }
}
