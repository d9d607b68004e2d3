/*
 * Exposes a shared companion descriptor for AvailablePxServiceDelivery, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class AvailablePxServiceDelivery(
) {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "AvailablePxServiceDelivery",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
