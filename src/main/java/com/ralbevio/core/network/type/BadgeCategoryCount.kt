/*
 * Defines no fields; its companion descriptor names BadgeCategoryCount with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class BadgeCategoryCount() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "BadgeCategoryCount",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
