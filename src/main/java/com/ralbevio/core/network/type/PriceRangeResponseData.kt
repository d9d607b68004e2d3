/*
 * Exposes one companion descriptor named "PriceRangeResponseData", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class PriceRangeResponseData {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "PriceRangeResponseData",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
