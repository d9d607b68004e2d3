/*
 * Holds only a companion descriptor naming the response type, with all three descriptor lists left
 * empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class AssignPractitionerToTaskResponse() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    "AssignPractitionerToTaskResponse",
    emptyList(),
    emptyList(),
    emptyList()
    )
  }
}
