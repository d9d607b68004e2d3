/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowInfo, passing three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowInfo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowInfo",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
