/*
 * Companion holds a single descriptor made from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExecuteActionCenterCardActionPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExecuteActionCenterCardActionPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
