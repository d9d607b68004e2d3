/*
 * Exposes a companion type descriptor for the filter option, declaring no entries in any of its
 * lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class AssigneeFilterOption() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    "AssigneeFilterOption",
    emptyList(),
    emptyList(),
    emptyList()
    )
  }
}
