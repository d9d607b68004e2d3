/*
 * Holds only a companion descriptor named BTTransaction, passing three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class BTTransaction() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "BTTransaction",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
