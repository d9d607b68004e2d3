/*
 * Stateless class exposing a companion descriptor named BadgeCount with empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class BadgeCount() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "BadgeCount",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
