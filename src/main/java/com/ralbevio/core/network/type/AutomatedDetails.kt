/*
 * Supplies a companion descriptor named for the details type, with no entries in its lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class AutomatedDetails() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    "AutomatedDetails",
    emptyList(),
    emptyList(),
    emptyList()
    )
  }
}
