/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowHistoryQueryResult, passing three
 * empty lists, nothing else.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowHistoryQueryResult {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowHistoryQueryResult",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
