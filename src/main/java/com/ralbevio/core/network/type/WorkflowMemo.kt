/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowMemo, passing three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowMemo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowMemo",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
