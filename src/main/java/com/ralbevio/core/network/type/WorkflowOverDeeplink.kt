/*
 * Declares just a companion ObjectTypeDescriptor named WorkflowOverDeeplink, passing three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowOverDeeplink {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowOverDeeplink",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
