/*
 * Badge carries no state; its companion descriptor passes three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class Badge() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "Badge",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
