/*
 * Publishes one shared descriptor for "PriceRangeResponseResponses", created once with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class PriceRangeResponseResponses {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "PriceRangeResponseResponses",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
