/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowOutputParams, passing three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowOutputParams {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowOutputParams",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
