/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowExecution, passing three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowExecution {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowExecution",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
