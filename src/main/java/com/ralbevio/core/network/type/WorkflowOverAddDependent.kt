/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowOverAddDependent, passing three
 * empty lists, nothing else.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowOverAddDependent {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowOverAddDependent",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
